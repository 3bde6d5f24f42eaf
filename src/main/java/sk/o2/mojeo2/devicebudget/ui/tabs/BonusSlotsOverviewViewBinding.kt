/*
 * Looks up, once at construction, the views that the bonus slots overview screen fills in: help
 * and details buttons, four row labels, three amount texts, date and discount texts, three badges,
 * an info button and two captions. Each lookup ends in !!, so a layout missing any of these ids
 * throws a NullPointerException right when the binding is built, not later when the view is used.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import android.widget.TextView
import sk.o2.base.view.ViewBinding

class BonusSlotsOverviewViewBinding(contentView: View) : ViewBinding {
    val helpButton: TextView = contentView.findViewById<TextView>(R.id.report_slots_help_button)!!

    val detailsButton: TextView = contentView.findViewById<TextView>(R.id.report_slots_details_button)!!

    val firstLabel: TextView = contentView.findViewById<TextView>(R.id.first_label)!!
    val secondLabel: TextView = contentView.findViewById<TextView>(R.id.second_label)!!
    val thirdLabel: TextView = contentView.findViewById<TextView>(R.id.third_label)!!
    val fourthLabel: TextView = contentView.findViewById<TextView>(R.id.fourth_label)!!

    val totalValue: TextView = contentView.findViewById<TextView>(R.id.total_value)!!
    val usedValue: TextView = contentView.findViewById<TextView>(R.id.used_value)!!
    val remainingValue: TextView = contentView.findViewById<TextView>(R.id.remaining_value)!!

    val dateText: TextView = contentView.findViewById<TextView>(R.id.date_text)!!

    /**
     * The badges and the info button are typed as plain View because the controller only toggles
     * their visibility or listens for their clicks.
     */
    val firstBadge: View = contentView.findViewById<View>(R.id.first_badge)!!
    val secondBadge: View = contentView.findViewById<View>(R.id.second_badge)!!
    val thirdBadge: View = contentView.findViewById<View>(R.id.third_badge)!!

    val infoButton: View = contentView.findViewById<View>(R.id.info_button)!!

    val firstCaption: TextView = contentView.findViewById<TextView>(R.id.first_caption)!!
    val secondCaption: TextView = contentView.findViewById<TextView>(R.id.second_caption)!!

    val discountText: TextView = contentView.findViewById<TextView>(R.id.discount_text)!!
}
