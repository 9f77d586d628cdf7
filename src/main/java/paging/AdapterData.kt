/*
 * Every call with both loadMore and recyclerView registers loadMore again as the adapter's
 * load-more callback.
 */
package paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Puts one page of rows into a list's adapter: page 1 replaces the rows, a later page adds to
 * them. With loadMore, a page shorter than pageSize ends loading more; a full one lets the list
 * ask for the next page when its last row shows.
 */
fun setAdapterData(
    context: Context?,
    recyclerView: RecyclerView? = null,
    adapter: BaseQuickAdapter<Any, *>,
    data: List<Any>,
    page: Int = 1,
    pageSize: Int = 0,
    loadMore: (() -> Unit)? = null
) {
    // A page of 0 or below counts as the first page; setNewData gets a mutable copy, never the
    // caller's list.
    if (page <= 1) adapter.setNewData(data.toMutableList()) else adapter.addData(data)
    if (loadMore != null && recyclerView != null) {
        adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        // With pageSize 20, a page of 12 rows calls loadMoreEnd and a page of 20 calls
        // loadMoreComplete. With the default pageSize of 0, no page is ever short.
        if (data.size < pageSize) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }
}
