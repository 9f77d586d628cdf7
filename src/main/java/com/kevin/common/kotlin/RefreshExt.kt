/*
 * The indicator stops right after block returns, even if work that block started is still running.
 */
package com.kevin.common.kotlin

import com.kevin.common.widget.refresh.CustomSwipeRefreshLayout

/**
 * Runs block on each pull to refresh; the refresh indicator ends once the reload has started.
 */
fun CustomSwipeRefreshLayout.refreshListener(block: () -> Unit) {
    setOnRefreshListener {
        block()
        finishRefresh()
    }
}
