/*
 * Looks up the list view from the inflated layout; the !! throws at construction if it is absent.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.view.ViewBinding

class DeviceBudgetPlannedViewBinding(view: View) : ViewBinding {

  val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
}
