package com.kevin.signal.model.model

/**
 * One message of the chat history sent to the chat API; role is "user" or "assistant".
 */
data class Message(
    val content: String,
    val role: String
)
