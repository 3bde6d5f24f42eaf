/*
 * Looks up the toolbar, subtitle, tab strip and pager of the bonus slot tabs layout once, when the
 * binding is built from the root view.
 */
package sk.o2.mojeo2.devicebudget.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import sk.o2.base.view.ViewBinding

class BonusSlotsTabsViewBinding(viewController: View) : ViewBinding {

    /**
     * Each lookup throws if the id is missing from the given view.
     */
    val toolbar: MaterialToolbar = viewController.findViewById<MaterialToolbar>(R.id.toolbar)!!
    val subtitleView: TextView = viewController.findViewById<TextView>(R.id.subtitle_view)!!
    val tabLayout: TabLayout = viewController.findViewById<TabLayout>(R.id.o2_tab_layout)!!
    val viewPager: ViewPager = viewController.findViewById<ViewPager>(R.id.view_pager)!!
}
