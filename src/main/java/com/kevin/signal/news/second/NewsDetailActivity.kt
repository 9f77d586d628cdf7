/*
 * Shows one news item passed in through Intent extras, with a list of ad posts below it. start()
 * packs time, content, author, title, image URL and position into the Intent, and the lazy fields
 * read them back, falling back to an empty string or 0. initData fills the text views, picks the
 * top banner from the position, shows a progress dialog and asks NewsDetailViewModel for ads,
 * whose LiveData result fills the AdAdapter that initView binds to the RecyclerView.
 */
package com.kevin.signal.news.second

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import listener.ClickListenerFactory
import com.kevin.common.base.BaseDActivity
import com.kevin.common.config.Constants
import com.kevin.signal.news.R
import com.kevin.signal.news.adapter.AdAdapter
import com.kevin.signal.news.databinding.ActivityNewsDetailBinding
import com.kevin.signal.news.model.NewsDetailViewModel

class NewsDetailActivity : BaseDActivity<ActivityNewsDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            time: String?,
            content: String?,
            auth: String?,
            title: String?,
            imageUrl: String?,
            pos: Int,
        ) {
            // The lazy fields below must read these same Constants keys; null strings may be
            // written and become empty strings on reading.
            val intent = Intent(context, NewsDetailActivity::class.java).apply {
                putExtra(Constants.KEY_TIME, time)
                putExtra(Constants.KEY_CONTENT, content)
                putExtra(Constants.KEY_AUTH, auth)
                putExtra(Constants.KEY_TITLE, title)
                putExtra(Constants.KEY_IMAGEURL, imageUrl)
                putExtra(Constants.KEY_POS, pos)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: NewsDetailViewModel by viewModels()

    private val adapter: AdAdapter by lazy {
        AdAdapter()
    }

    private val timeExtra: String by lazy {
        intent?.getStringExtra(Constants.KEY_TIME) ?: ""
    }

    private val contentExtra: String by lazy {
        intent?.getStringExtra(Constants.KEY_CONTENT) ?: ""
    }

    private val authExtra: String by lazy {
        intent?.getStringExtra(Constants.KEY_AUTH) ?: ""
    }

    private val titleExtra: String by lazy {
        intent?.getStringExtra(Constants.KEY_TITLE) ?: ""
    }

    private val imageUrlExtra: String by lazy {
        intent?.getStringExtra(Constants.KEY_IMAGEURL) ?: ""
    }

    private val posExtra: Int by lazy {
        intent?.getIntExtra(Constants.KEY_POS, 0) ?: 0
    }

    override fun initData() {
        mDataBinding.tvTime.text = timeExtra
        mDataBinding.tvCenterTitle.text = titleExtra

        mDataBinding.tvContent.text = contentExtra

        // Position 0 gets the first banner; every other position, negative ones included, gets the
        // second.
        if (posExtra == 0) {
            mDataBinding.ivTopBg.setImageDrawable(getDrawable(R.drawable.res_new_detail_banner1))
        } else {
            mDataBinding.ivTopBg.setImageDrawable(getDrawable(R.drawable.res_new_detail_banner2))
        }

        //广告list
        showProgressDialog()
        // The request starts before the observer is attached; LiveData keeps its latest value, so
        // a result posted in between is still delivered.
        viewModel.loadAd()
        viewModel.adData.observe(this) {
            hideProgressDialog()
            // An empty list, which a failed load also posts, hides the dialog but leaves the
            // adapter's current data in place.
            if (!it.isNullOrEmpty()) {
                adapter.setNewData(it)
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_news_detail
    }

    override fun initView() {
        mDataBinding.viewModel = viewModel
        setMerBarWhite()

        mDataBinding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@NewsDetailActivity.adapter
            layoutManager = LinearLayoutManager(context) // 也可以使用GridLayoutManager或StaggeredGridLayoutManager
        }
    }

    override fun setListener() {
        mDataBinding.btnArrowleft.setOnClickListener(ClickListenerFactory(6, this))
    }
}
