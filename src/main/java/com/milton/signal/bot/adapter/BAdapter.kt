/*
 * Every message uses one row layout with two text views. Both get the text, and isUser decides
 * which one is visible, so a row shows on one side only.
 */
package com.milton.signal.bot.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.kevin.common.base.BaseQuickAdapter
import com.kevin.signal.bot.R
import com.kevin.signal.bot.databinding.FragmentBotItemBinding
import com.kevin.signal.model.model.BotData

/**
 * The bot chat: the bot's rows on the left, the user's on the right.
 */
class BAdapter : BaseQuickAdapter(R.layout.fragment_bot_item) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The row holder must be the common BaseViewHolder type and the item a BotData, or these
        // casts throw.
        val viewHolder = helper as com.kevin.common.base.BaseViewHolder
        val itemData = item as BotData

        // A null binding leaves the row as it was.
        val binding = viewHolder.binding as FragmentBotItemBinding?
        binding?.run {
            tvBot.text = itemData.text
            tvUser.text = itemData.text
            tvBot.visibility = if (itemData.isUser) View.GONE else View.VISIBLE
            tvUser.visibility = if (itemData.isUser) View.VISIBLE else View.GONE
        }
    }
}
