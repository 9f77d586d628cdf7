package com.kevin.signal.model.model

/**
 * One news post, ready to show: content is the post's plain text, html the post as it came,
 * image the first picture of the post.
 */
data class New(
    val id: String,
    val title: String?,
    val content: String,
    val author: String,
    val date: String,
    val image: String,
    val html: String?
)
