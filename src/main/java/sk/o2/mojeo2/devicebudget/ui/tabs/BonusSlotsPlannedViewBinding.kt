/*
 * Looks up the screen's list view once, throwing at construction if the layout lacks it.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.view.ViewBinding

class BonusSlotsPlannedViewBinding(view: View) : ViewBinding {
    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.list)!!
}
