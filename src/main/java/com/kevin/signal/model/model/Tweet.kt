/*
 * Immutable tweet record; every field, including id and created_at, is a String.
 */
package com.kevin.signal.model.model

data class Tweet(
    val author: String,
    val text: String,
    val id: String,
    val created_at: String,
    val author_id: String
)
