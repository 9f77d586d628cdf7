/*
 * Shows one paged list of posts: the view model's newsData LiveData feeds the adapter through
 * setAdapterData, and the shared page counter decides both whether the progress dialog is hidden
 * and which page the load-more callback asks for. Pull-to-refresh and load-more both go through
 * ChannelViewModel, and a row tap opens NewsDetailActivity with text cleaned by the adapter's
 * helpers.
 */
package com.kevin.signal.news

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kevin.common.base.BaseFragment
import com.kevin.common.kotlin.refreshListener
import com.kevin.signal.news.adapter.NewsChildAdapter
import com.kevin.signal.news.databinding.FragmentChannelBinding
import com.kevin.signal.model.model.PostData
import com.kevin.signal.news.model.ChannelViewModel
import com.kevin.signal.news.second.NewsDetailActivity
import paging.setAdapterData

/**
 * Pages are requested 10 items at a time. The page counter below belongs to this fragment;
 * pull-to-refresh starts it again at 1.
 */
class NewsChildFragment : BaseFragment<FragmentChannelBinding>() {

    private val mViewModel: ChannelViewModel by viewModels()
    private val mAdapter by lazy {
        NewsChildAdapter()
    }

    override fun initLayout(): Int {
        return R.layout.fragment_channel
    }

    override fun initView() {
        mViewBinding.viewModel = mViewModel
        mViewBinding.recyclerView.adapter = mAdapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(mViewBinding.recyclerView.context)
    }

    override fun setListener() {
        mViewBinding.swipeRefresh.refreshListener {
            // Reset before loading so the observer treats the reply as page 1 and hides the
            // progress dialog again.
            page = 1
            mViewModel.loadNews()
        }

        // A tap on a row opens that post in the detail screen
        mAdapter.setOnItemClickListener { _, _, position ->
            val post = mAdapter.getItem(position) as PostData
            // A null date or null content becomes an empty string before the adapter's helpers
            // clean it, and the row's list position is passed last.
            NewsDetailActivity.start(
                requireContext(),
                mAdapter.removeTFromDateTime(post.date ?: ""),
                mAdapter.extractAndSeparateParagraphsFromHtml(post.content.rendered ?: ""),
                null,
                post.title?.rendered,
                null,
                position
            )
        }

    }

    /**
     * Shared by the refresh listener, the observer and the load-more callback; only the callback
     * increments it, and only refresh sets it back to 1.
     */
    private var page = 1
    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        showProgressDialog()
        mViewModel.newsData.observe(this) {
            Log.d("newsData ********* ", it.toString())
            // Only a first-page reply hides the dialog shown at the top of initData, and later
            // pages leave it alone; an empty first page still hides it but never reaches the
            // adapter.
            if (page == 1) {
                hideProgressDialog()
            }
            if (it.isNotEmpty()) {
                // 每页 10 条，加载更多时请求下一页
                setAdapterData(
                    context,
                    mViewBinding.recyclerView,
                    mAdapter,
                    it,
                    page,
                    10
                ) {
                    // The counter is incremented before the request, so with page 1 shown the next
                    // call asks for page 2.
                    page++
                    mViewModel.loadNews(page)
                }
            }
        }
        mViewModel.loadNews()
    }



}
