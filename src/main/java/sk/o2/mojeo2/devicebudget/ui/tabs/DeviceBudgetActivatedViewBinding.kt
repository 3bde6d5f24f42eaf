/*
 * Holds the activated tab's RecyclerView, looked up by R.id.recyclerView; the !! throws if the
 * inflated layout lacks that view.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.view.ViewBinding

public data class DeviceBudgetActivatedViewBinding(
  val recyclerView: RecyclerView,
) : ViewBinding {
  public constructor(view: View) : this(
    recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!,
  )
}
