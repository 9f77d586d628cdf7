/*
 * A singleton SmartTabLayout provider. Each call builds a new centred TextView that fills the
 * strip's height, with 12dp of padding at the sides and half that above and below.
 */
package tabs

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * Each tab of a SmartTabLayout is a plain TextView with its page's title; the page that shows
 * it styles it (colour, background, typeface).
 */
object TabItemProvider : SmartTabLayout.TabProvider {

    override fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View {
        // Converts 12dp to pixels; at density 2.0 this is 24 px at the sides and 12 px above and
        // below, and toInt drops any fraction.
        val padding = (12 * container.resources.displayMetrics.density).toInt()
        return TextView(container.context).apply {
            text = adapter.getPageTitle(position)
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setPadding(padding, padding / 2, padding, padding / 2)
        }
    }
}
