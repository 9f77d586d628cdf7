/*
 * One click-listener class serves several screens. The constructor stores a kind and an untyped
 * target, and onClick casts the target to the type that kind needs, so a target of the wrong type
 * throws ClassCastException at the tap. Kind 1 runs sendBotMessage. It reads the input and asks
 * the view model whether a free question remains. It then either sends the message or builds the
 * subscription offer with DialogUtils.
 */
package listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kevin.signal.bot.BotFragment;
import com.kevin.signal.bot.R;
import com.kevin.signal.bot.SubscribeDialogListener;
import com.kevin.signal.bot.model.BViewModel;
import com.kevin.signal.mine.other.WebActivity;
import com.kevin.signal.model.model.BotData;

import helper.DialogUtils;

/**
 * Click handlers of several screens; {@code kind} selects the action and {@code target} is the
 * screen it works on.
 */
public final class ClickListenerFactory implements View.OnClickListener {
    /**
     * kind 1 sends the message typed in a BotFragment. 3, 4 and 6 close the activity (About, Faq,
     * NewsDetail); 5 steps back in a WebActivity, through its page history first.
     */
    public final int kind;
    public final Object target;

    public ClickListenerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                sendBotMessage((BotFragment) this.target);
                return;
            case 3:
            case 4:
            case 6:
                ((Activity) this.target).finish();
                return;
            case 5:
                ((WebActivity) this.target).onBackPressed();
                return;
            // Unlisted kinds, such as 2, do nothing.
            default:
        }
    }

    /**
     * Uses one of the day's free questions (subscribers have no limit): the message shows in the
     * list and goes to the bot, and the reply arrives through the view model. With none left, the
     * subscription is offered instead.
     */
    private static void sendBotMessage(BotFragment fragment) {
        String msg = fragment.mViewBinding.etInput.getText().toString().trim();
        // The input is trimmed first, so a blank or spaces-only input sends nothing and uses
        // nothing.
        if (msg.isEmpty()) {
            return;
        }
        BViewModel viewModel = fragment.getViewModel();
        if (viewModel.tryUseFeature()) {
            fragment.getAdapter().addData(new BotData(msg, true));
            // This scrolls to the row just added; with 5 rows the new one is at index 4.
            fragment.mViewBinding.recyclerView.smoothScrollToPosition(fragment.getAdapter().getItemCount() - 1);
            // The box can be cleared here because the text is already held in msg.
            fragment.mViewBinding.etInput.setText("");
            fragment.showProgressDialog();
            viewModel.sendMsg(msg);
        } else {
            // requireContext throws if the fragment is detached by the time of the tap.
            Context context = fragment.requireContext();
            DialogUtils.getSubInfoDialogBuilder(context)
                    .setTitle(context.getString(R.string.res_bot_dialog_info_1), context.getString(R.string.res_bot_dialog_info_2))
                    .setMessage(context.getString(R.string.res_bot_dialog_info_3))
                    .setNegativeButton("Cancel")
                    .setPositiveButton("Subscribe")
                    .setListener(new SubscribeDialogListener(fragment))
                    .showDialog();
        }
    }
}
