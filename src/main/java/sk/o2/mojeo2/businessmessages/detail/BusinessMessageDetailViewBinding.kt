/*
 * Looks up the business message detail screen's views once, when the binding is constructed, and
 * keeps them as typed properties for the screen code to fill. Each lookup ends in !!, so
 * constructing the binding throws NullPointerException if the given view lacks any of the listed
 * ids; create it only after that layout has been inflated into the view.
 */
package sk.o2.mojeo2.businessmessages.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.base.view.InsetFrameLayout
import sk.o2.base.ui.ViewBinding

@StabilityInferred(parameters = 0)
class BusinessMessageDetailViewBinding(view: View) : ViewBinding {

    val insetLayout: InsetFrameLayout = view.findViewById<InsetFrameLayout>(R.id.insets)!!
    val headerContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.header_container)!!
    val titleText: TextView = view.findViewById<TextView>(R.id.title)!!
    val leftIcon: ImageView = view.findViewById<ImageView>(R.id.left_icon)!!
    val rightIcon: ImageView = view.findViewById<ImageView>(R.id.right_icon)!!
    val dateText: TextView = view.findViewById<TextView>(R.id.date)!!
    val bodyText: TextView = view.findViewById<TextView>(R.id.body)!!
    val badgeIcon: ImageView = view.findViewById<ImageView>(R.id.badge)!!
    val statusText: TextView = view.findViewById<TextView>(R.id.status)!!
    val footerContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.footer_container)!!
}
