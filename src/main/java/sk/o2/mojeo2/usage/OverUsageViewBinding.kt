/*
 * Looks up the over-usage screen's toolbar, its total price and date texts, and four card
 * containers once, when the binding is built. The controller can then fill these views on every
 * state update without searching the hierarchy again.
 */
package sk.o2.mojeo2.usage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import sk.o2.base.ui.ViewBinding

internal class OverUsageViewBinding(view: View) : ViewBinding {
    /**
     * The !! makes construction throw NullPointerException if the inflated layout lacks any of
     * these ids, so a bad layout fails when the binding is built.
     */
    val toolbar: MaterialToolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)!!
    val totalPrice: TextView = view.findViewById<TextView>(R.id.totalPrice)!!
    val dateText: TextView = view.findViewById<TextView>(R.id.dateText)!!
    val dataCard: ViewGroup = view.findViewById<ViewGroup>(R.id.dataCard)!!
    val callCard: ViewGroup = view.findViewById<ViewGroup>(R.id.callCard)!!
    val overCard: ViewGroup = view.findViewById<ViewGroup>(R.id.overCard)!!
    val otcCard: ViewGroup = view.findViewById<ViewGroup>(R.id.otcCard)!!
}
