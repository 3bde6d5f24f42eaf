/*
 * Looks up the views of the usage detail tabs layout once and holds them for the controller. Any
 * id missing from the inflated view throws at construction because of the non-null assertions.
 */
package sk.o2.mojeo2.usage

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import sk.o2.base.ui.ViewBinding

class UsageDetailTabsViewBinding(view: View) : ViewBinding {
    val toolbar: MaterialToolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)!!
    val title: TextView = view.findViewById<TextView>(R.id.title)!!
    val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle)!!
    val tabLayout: TabLayout = view.findViewById<TabLayout>(R.id.tabLayout)!!
    val viewPager: ViewPager = view.findViewById<ViewPager>(R.id.viewPager)!!
}
