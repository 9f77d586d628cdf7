/*
 * Shows the about text with two characters enlarged and gives the back arrow a
 * ClickListenerFactory with code 3. start() opens the screen from any Context.
 */
package com.kevin.signal.mine.other

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.kevin.common.base.BaseDActivity
import com.kevin.signal.mine.R
import com.kevin.signal.mine.databinding.ActivityAboutBinding
import listener.ClickListenerFactory

class AboutActivity: BaseDActivity<ActivityAboutBinding>() {

    override fun initLayout(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        val str = getString(R.string.res_set_about_des)
        val spannableStringBuilder = SpannableStringBuilder(str)
        // The span covers indices 2 and 3, because the end index is exclusive, at 2.5 times the
        // size: 16sp text becomes 40sp. The string needs at least four characters or setSpan
        // throws IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(RelativeSizeSpan(2.5f), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDataBinding.tvContent.text = spannableStringBuilder
    }

    override fun setListener() {
        mDataBinding.btnArrowleft.setOnClickListener(ClickListenerFactory(3, this))
    }

    override fun initData() {
    }

    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            // A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK here, or startActivity throws.
            context.startActivity(intent)
        }
    }
}
