/*
 * title and content wrap their HTML in Rendered; content itself is non-null, but its rendered
 * string may be null.
 */
package com.kevin.signal.model.model

/**
 * One post of the posts backend, in the shape its list answers with (only the fields asked for
 * through `_fields`). `date` is ISO "yyyy-MM-ddTHH:mm:ss".
 */
data class PostData(
    val id: Int,
    val date: String?,
    val link: String?,
    val title: Rendered?,
    val content: Rendered
) {
    data class Rendered(val rendered: String?)
}
