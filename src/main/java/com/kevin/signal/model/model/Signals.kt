package com.kevin.signal.model.model

/**
 * One entry of the ad (type 2) or signal (type 1) feed. For an ad, imageUrl and linkUrl are the
 * post's first picture and link; for a signal they hold its title and its direction.
 */
data class Signals(
    val id: String,
    val type: Int,
    val title: String?,
    val imageUrl: String?,
    val linkUrl: String?,
    val author: String,
    val date: String,
    val image: String,
    val content: String
)
