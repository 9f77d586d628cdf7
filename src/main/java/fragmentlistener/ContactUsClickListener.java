/*
 * The SENDTO intent uses a mailto: URI, so only apps that handle mail match it. The subject is the
 * app's name, and the chooser is titled with the contact string.
 */
package fragmentlistener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.kevin.signal.mine.R;

/**
 * "Contact us": a new mail to the support address, in the mail app the user picks.
 */
public final class ContactUsClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.res_contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.res_set_contact)));
    }
}
