package com.kevin.signal.model.model

/**
 * The chat API's request body; the property names are its JSON field names.
 */
data class ChatRequest(
    val messages: List<Message>,
    val chatbotId: String,
    val stream: Boolean,
    val conversationId: Long,
    val temperature: Int
)
