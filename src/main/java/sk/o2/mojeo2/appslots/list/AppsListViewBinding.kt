/*
 * Looks up the apps list screen's root layout, toolbar, empty-state text and recycler by id once,
 * failing fast with a NullPointerException if any of these views is missing from the inflated
 * layout.
 */
package sk.o2.mojeo2.appslots.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import sk.o2.base.view.InsetLinearLayout
import sk.o2.base.ui.ViewBinding

class AppsListViewBinding(view: View) : ViewBinding {
    val root = view.findViewById<InsetLinearLayout>(R.id.root)!!
    val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)!!
    val emptyMessage = view.findViewById<TextView>(R.id.empty_message)!!
    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
}
