/*
 * Holds direct references to the toolbar, title, tab strip and pager of the device budget tabs
 * layout, found once when the binding is built.
 */
package sk.o2.mojeo2.devicebudget.ui

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import sk.o2.base.view.ViewBinding

class DeviceBudgetTabsViewBinding(view: View) : ViewBinding {
    /**
     * Each !! throws at construction if its id is missing from the given view.
     */
    val toolbar: MaterialToolbar = view.findViewById<MaterialToolbar>(R.id.toolbar_default)!!
    val title: TextView = view.findViewById<TextView>(R.id.title)!!
    val tabLayout: TabLayout = view.findViewById<TabLayout>(R.id.tablayout)!!
    val viewPager: ViewPager = view.findViewById<ViewPager>(R.id.viewpager)!!
}
