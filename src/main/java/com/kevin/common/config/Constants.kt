/*
 * The screen that puts a post into an Intent and its detail screen must use these same key
 * strings.
 */
package com.kevin.common.config

/**
 * Keys of the extras a news post is handed to its detail screen with.
 */
object Constants {
    const val KEY_TIME = "key_time"
    const val KEY_CONTENT = "key_content"
    const val KEY_AUTH = "key_auth"
    const val KEY_TITLE = "key_title"
    const val KEY_IMAGEURL = "key_imageurl"
    const val KEY_POS = "key_pos"
}
