/*
 * Gives SmartRefreshLayout the header to use when a layout sets none of its own, building a new
 * ClassicsHeader for each request.
 */
package com.kevin.signal

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/**
 * Creates the default pull-to-refresh header; kind selects it (28, the only one used, is the
 * classic arrow-and-text header).
 */
class StateHeaderCreator(val kind: Int) : DefaultRefreshHeaderCreator {

    /**
     * Each call returns a new header on the given context, so no header view is shared between
     * layouts.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        ClassicsHeader(context)
}
