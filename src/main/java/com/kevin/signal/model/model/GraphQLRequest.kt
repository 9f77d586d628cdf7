package com.kevin.signal.model.model

/**
 * The body of a GraphQL request, sent as JSON: {"query": "...", "variables": {...}}.
 */
data class GraphQLRequest(
    val query: String,
    val variables: Map<String, Any>
)
