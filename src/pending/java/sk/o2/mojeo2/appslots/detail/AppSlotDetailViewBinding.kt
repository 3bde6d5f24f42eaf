/*
 * Looks up every view of the slot-detail layout by ID once, when constructed, and holds it as a
 * field for AppSlotDetailController to fill and toggle. The inflated view must contain each of
 * these IDs.
 */
package sk.o2.mojeo2.appslots.detail

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import sk.o2.base.ui.InsetLinearLayout
import sk.o2.base.ui.ViewBinding
import sk.o2.mojeo2.base.view.ValueProgressBar

class AppSlotDetailViewBinding(view: View) : ViewBinding {

    val toolbar: MaterialToolbar = view.findViewById(R.id.toolbar)
    val typeLabel: TextView = view.findViewById(R.id.type_label)
    val scrollView: NestedScrollView = view.findViewById(R.id.scroll_view)
    /**
     * The single open-app button, apart from the rows the controller inflates into
     * actionsContainer.
     */
    val actionButton: Button = view.findViewById(R.id.open_app_button)

    val nameView: TextView = view.findViewById(R.id.name_view)
    val descriptionView: TextView = view.findViewById(R.id.description_view)
    val iconView: ImageView = view.findViewById(R.id.icon_view)
    val appNameView: TextView = view.findViewById(R.id.app_name_view)
    val noteView: TextView = view.findViewById(R.id.note_view)

    val usageTitleView: TextView = view.findViewById(R.id.usage_title_view)
    /**
     * Shown or hidden as a whole, together with usageTitleView, depending on whether the slot type
     * is unlimited.
     */
    val usageContainer: ViewGroup = view.findViewById(R.id.usage_container)
    val usageLabel: TextView = view.findViewById(R.id.usage_label)
    val usageUsedView: TextView = view.findViewById(R.id.usage_used_view)
    val usageTotalView: TextView = view.findViewById(R.id.usage_total_view)
    val usageProgress: ValueProgressBar = view.findViewById(R.id.usage_progress)

    /**
     * Holds the change, remove or processing rows that are added at runtime; it is emptied before
     * each redraw.
     */
    val actionsContainer: ViewGroup = view.findViewById(R.id.actions_container)
    val insetLayout: InsetLinearLayout = view.findViewById(R.id.inset_layout)
}
