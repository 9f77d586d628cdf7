package com.kevin.signal.model.model

/**
 * One row of the bot chat. The chat API's reply ({"text": ...}) is read into it; isUser marks the
 * rows the user typed, which the API never sends.
 */
data class BotData(
    val text: String = "",
    val isUser: Boolean = false
)
