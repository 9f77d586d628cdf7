/*
 * The author name sits two levels down, at author?.node?.name, and any level may be null.
 */
package com.kevin.signal.model.model

/**
 * One post of a GraphQL posts answer. content is the post's HTML and date is ISO
 * "yyyy-MM-ddTHH:mm:ss".
 */
data class Node(
    val id: String,
    val title: String?,
    val content: String?,
    val date: String?,
    val author: Author?
) {
    data class Author(val node: AuthorNode?)

    data class AuthorNode(val name: String?)
}
