/*
 * Only links whose scheme and host both match are handled; any other link returns false, meaning
 * not handled. For a match, the tab query value is added to a copy of the caller's extras and
 * passed to AppGlobals.changeTab. MainActivity is then started unless the caller already is
 * MainActivity. A link without a tab value stores null under "tab".
 */
package com.kevin.signal.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.kevin.common.AppGlobals
import com.kevin.common.router.UIBusService
import com.kevin.signal.MainActivity

/**
 * Handles scheme://changetab?tab=<home|news|bot|set>: shows that tab of the main screen and brings
 * the main screen to the front.
 */
class AppJumpUIRouter : UIBusService.UIRouter {

    override fun openUri(context: Context, uri: Uri, bundle: Bundle?): Boolean {
        if (uri.scheme != "scheme" || uri.host != "changetab") {
            return false
        }
        // Copying leaves the caller's bundle unchanged; a null bundle starts an empty copy.
        val extras = Bundle(bundle ?: Bundle())
        extras.putString("tab", uri.getQueryParameter("tab"))
        AppGlobals.getInstance().changeTab(extras)
        if (context !is MainActivity) {
            val intent = Intent(context, MainActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        return true
    }
}
