/*
 * Extends SmartRefreshLayout with a setRefreshing call that, whatever flag it gets, ends the
 * current refresh.
 */
package com.kevin.common.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CustomSwipeRefreshLayout(
    context: Context?,
    attrs: AttributeSet?
) : SmartRefreshLayout(context, attrs) {
    fun setRefreshing(isRefreshing: Boolean) {
        finishRefresh()
    }
}
