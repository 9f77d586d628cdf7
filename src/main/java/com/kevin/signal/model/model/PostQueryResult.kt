/*
 * The nested types mirror the JSON levels, so the posts are at data.posts.nodes and the next-page
 * cursor at data.posts.pageInfo.endCursor.
 */
package com.kevin.signal.model.model

/**
 * The answer to a GraphQL posts query: {"data": {"posts": {"nodes": [...], "pageInfo": {...}}}}.
 * pageInfo is only there when the query asks for it.
 */
data class PostQueryResult(val data: Data) {
    data class Data(val posts: Posts)

    data class Posts(val nodes: List<Node>, val pageInfo: PageInfo)

    data class PageInfo(val endCursor: String?, val hasNextPage: Boolean)
}
