/*
 * Settings-style screen that binds MineViewModel into its layout and gives four rows click
 * handlers. initLayout supplies the layout resource and initView sets the binding variable. The
 * FAQ, About and lPP rows share FragmentClickListener with this fragment and an index; the contact
 * row gets its own ContactUsClickListener.
 */
package com.kevin.signal.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.kevin.common.base.BaseFragment
import com.kevin.signal.mine.databinding.FragmentSetBinding
import com.kevin.signal.mine.model.MineViewModel
import fragmentlistener.ContactUsClickListener
import fragmentlistener.FragmentClickListener

class MineFragment : BaseFragment<FragmentSetBinding>() {

    private val viewModel : MineViewModel by viewModels()

    override fun initLayout(): Int {
        return R.layout.fragment_set
    }

    override fun initView() {
        mViewBinding.viewModel = viewModel
    }

    override fun setListener() {
        // The index tells the shared listener which row was tapped: 0 for lFAQ, 1 for lAbout and 2
        // for lPP, in the order wired here.
        mViewBinding.lFAQ.setOnClickListener(FragmentClickListener(this,0))
        mViewBinding.lAbout.setOnClickListener(FragmentClickListener(this,1))
        mViewBinding.lPP.setOnClickListener(FragmentClickListener(this,2))
        mViewBinding.lContactUs.setOnClickListener(ContactUsClickListener())
    }

    companion object{

        @JvmStatic
        fun newInstance(): MineFragment {
            // The Bundle gets no entries, so the new fragment's arguments are non-null but hold no
            // keys.
            val args = Bundle().apply {

            }
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
