/*
 * Holds the activated bonus slots RecyclerView, looked up once from the inflated view when the
 * binding is built.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.ui.ViewBinding

class BonusSlotsActivatedViewBinding(view: View) : ViewBinding {
    val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_bonus_slots_activated)
}
