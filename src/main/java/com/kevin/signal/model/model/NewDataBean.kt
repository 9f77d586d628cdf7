package com.kevin.signal.model.model

/**
 * One page of news; endCursor asks for the page after it while hasNextPage is true.
 */
data class NewDataBean(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val list: List<New>
)
