/*
 * Looks up each view of the turbo boost sheet in the Dialog once, when the binding is built, and
 * exposes them as fields. The controller writes each state into these fields. Each lookup is
 * forced non-null with !!, so a dialog whose layout lacks any of these ids throws a
 * NullPointerException while the binding is being built.
 */
package sk.o2.mojeo2.dashboard.turboboost

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import sk.o2.base.ui.ViewBinding

class TurboBoostViewBinding(dialog: Dialog) : ViewBinding {
    val container: ViewGroup = dialog.findViewById<ViewGroup>(R.id.turbo_boost_container)!!
    val title: TextView = dialog.findViewById<TextView>(R.id.turbo_boost_title)!!
    val price: TextView = dialog.findViewById<TextView>(R.id.turbo_boost_price)!!
    val badge: TextView = dialog.findViewById<TextView>(R.id.turbo_boost_badge)!!
    val description: TextView = dialog.findViewById<TextView>(R.id.turbo_boost_description)!!
    val learnMore: TextView = dialog.findViewById<TextView>(R.id.turbo_boost_learn_more)!!
    val actionButton: MaterialButton = dialog.findViewById<MaterialButton>(R.id.turbo_boost_action_button)!!
    val secondaryButton: Button = dialog.findViewById<Button>(R.id.turbo_boost_secondary_button)!!
}
