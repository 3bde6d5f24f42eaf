/*
 * Binds an AppSlot's type badges onto a slot card and routes clicks to a ClickListener. The
 * constructor keeps references to the card's child views. init attaches listeners that fetch the
 * current SlotItem through onUpdate on every click. bindLabel styles the title as the slot's own
 * type badge. bindSubtitle adds a basic badge beside it for regular premium types and shows or
 * hides the first divider along with that badge.
 */
package sk.o2.mojeo2.base.utils.binder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.transform.RoundedCornersTransformation

import com.google.android.material.card.MaterialCardView

import sk.o2.base.util.ext.setTextOrGone
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.getBackgroundColorResId
import sk.o2.mojeo2.base.utils.getLabelResId
import sk.o2.mojeo2.base.utils.getTextColorResId
import sk.o2.mojeo2.base.view.ValueProgressBar
import sk.o2.mojeo2.slots.AppSlot

class SlotBinder(
    val itemView: MaterialCardView,
    titleText: TextView,
    subtitleText: TextView,
    firstDivider: View,
    icon: ImageView,
    priceText: TextView,
    unitText: TextView,
    descriptionText: TextView,
    secondDivider: View,
    actionView: View,
    labelText: TextView,
    actionButton: Button,
    valueText: TextView,
    progressBar: ValueProgressBar,
    private val onUpdate: () -> SlotItem,
    private val clickListener: ClickListener,
) {

    val icon = icon

    val clickable: Boolean = true

    val priceText: TextView = priceText

    private val titleText = titleText
    private val subtitleText = subtitleText
    private val firstDivider = firstDivider
    private val unitText = unitText
    private val descriptionText = descriptionText
    private val secondDivider = secondDivider
    private val actionView = actionView
    private val labelText = labelText
    private val actionButton = actionButton
    private val valueText = valueText
    val progressBar = progressBar

    /**
     * Built once from the rectangle corner radius dimension, with the whole-pixel size converted
     * to the Float the transformation takes.
     */
    private val cornerTransformation = RoundedCornersTransformation(
        itemView.resources.getDimensionPixelSize(R.dimen.rectangle_corner_radius).toFloat()
    )

    init {
        // onUpdate is called at click time, not at construction, so the listener gets whatever
        // item is bound when the click happens, even after the view has been rebound.
        itemView.setOnClickListener { clickListener.onSlotClick(onUpdate()) }
        // Clicks on actionView go to onSlotLongClick, separate from the card-wide onSlotClick.
        actionView.setOnClickListener { clickListener.onSlotLongClick(onUpdate()) }
    }

    fun bindLabel(slot: AppSlot) {
        titleText.visibility = View.VISIBLE
        // The text color, background color and label all come from the same type grouping, so a
        // premium slot gets premium colors and premium text together.
        titleText.setTextColor(ContextCompat.getColor(titleText.context, getTextColorResId(slot.type)))
        titleText.setBackgroundColor(ContextCompat.getColor(titleText.context, getBackgroundColorResId(slot.type)))
        titleText.setTextOrGone(getLabelResId(slot.type))
    }

    fun bindSubtitle(slot: AppSlot) {
        // Premium.Regular and Bonus.Regular.Premium get a second badge styled as a Standard slot.
        // Every other type hides that badge and the first divider, so a view bound earlier to one
        // of those types does not keep them.
        when (slot.type) {
            is AppSlot.Type.Premium.Regular,
            is AppSlot.Type.Bonus.Regular.Premium -> {
                subtitleText.visibility = View.VISIBLE
                // The Standard type is used here only to fetch the basic badge's colors and text.
                subtitleText.setTextColor(
                    ContextCompat.getColor(subtitleText.context, getTextColorResId(AppSlot.Type.Standard))
                )
                subtitleText.setBackgroundColor(
                    ContextCompat.getColor(subtitleText.context, getBackgroundColorResId(AppSlot.Type.Standard))
                )
                subtitleText.setTextOrGone(getLabelResId(AppSlot.Type.Standard))
                firstDivider.visibility = View.VISIBLE
            }
            else -> {
                subtitleText.visibility = View.GONE
                firstDivider.visibility = View.GONE
            }
        }
    }

    interface ClickListener {
        fun onSlotClick(slot: SlotItem)
        fun onSlotLongClick(slot: SlotItem)
    }
}
