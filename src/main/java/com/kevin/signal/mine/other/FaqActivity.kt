/*
 * FAQ screen whose content comes entirely from its layout; initView and initData do nothing. The
 * back arrow gets a ClickListenerFactory with code 4, and start() opens the screen.
 */
package com.kevin.signal.mine.other

import android.content.Context
import android.content.Intent
import com.kevin.common.base.BaseDActivity
import com.kevin.signal.mine.R
import com.kevin.signal.mine.databinding.ActivityFaqBinding
import listener.ClickListenerFactory

class FaqActivity: BaseDActivity<ActivityFaqBinding>() {

    override fun initLayout(): Int {
        return R.layout.activity_faq
    }

    override fun initView() {

    }

    override fun setListener() {
        // Code 4 sets this screen apart from AboutActivity, which passes 3 to the same factory.
        mDataBinding.btnArrowleft.setOnClickListener(ClickListenerFactory(4, this))
    }

    override fun initData() {
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FaqActivity::class.java)
            context.startActivity(intent)
        }
    }
}
