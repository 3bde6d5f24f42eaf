/*
 * Shows manageable app slots in a RecyclerView and redraws each card from a ManageAppSlotsItem.
 * setItems gives the new list to the differ. In the differ's callback the adapter stores the
 * diff's next list and then applies the diff, so item counts and binds always read the list the
 * diff describes. An AppSlotItem is drawn in one of three states (being changed, assigned or
 * empty), mostly by switching which subviews are visible. Each bind ends by storing the item in
 * the holder, so clicks report the slot that is shown.
 */
package sk.o2.mojeo2.appslots.manage.adapter

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.android.material.card.MaterialCardView
import sk.o2.base.util.diff.applyDiff
import sk.o2.base.util.ext.dpToPx
import sk.o2.base.util.ext.setTextRes
import sk.o2.formatter.formatDataSize
import sk.o2.mojeo2.appslots.manage.ManageAppSlotsItem
import sk.o2.mojeo2.base.utils.getTextColorResId
import sk.o2.mojeo2.base.utils.binder.AppSlotItem
import sk.o2.mojeo2.base.utils.binder.BonusSlotItem
import sk.o2.mojeo2.base.utils.binder.usageColor
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.Slot
import sk.o2.mojeo2.slots.UnlimitedAppSlotType
import sk.o2.mutation.mutating
import sk.o2.text.Texts

/**
 * A single listener receives the click callbacks from every card this adapter creates.
 */
class ManageAppSlotsAdapter(val listener: OnClickListener) : RecyclerView.Adapter<ItemViewholder>() {
    /**
     * Items are matched by slot id through ITEM_COMPARATOR.
     */
    private val differ = ManageAppItemListDiffer(ITEM_COMPARATOR)
    /**
     * Replaced only inside the differ callback, so it stays in step with the change notifications.
     */
    private var items: List<ManageAppSlotsItem> = emptyList()

    fun setItems(list: List<ManageAppSlotsItem>) {
        // items is assigned before applyDiff. If the order were swapped, the adapter would report
        // the old size while the diff's notifications describe the new list.
        differ.submitList(list) { diff ->
            this.items = diff.nextList
            applyDiff(diff)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewholder {
        // Passing parent with attachToRoot false applies the layout params from the parent and
        // leaves adding the view to the RecyclerView.
        return ItemViewholder(
            view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_manage_app_slot,
                    parent,
                    false,
                ),
            listener = listener,
        )
    }

    override fun onBindViewHolder(
        holder: ItemViewholder,
        position: Int,
    ) {
        // position comes from RecyclerView and is expected to lie within the current items list.
        val model = items[position]
        val binder = holder.binder

        val slotItem = model.slotItem
        // Inside this block, this is the card root view; the cast to MaterialCardView below
        // depends on that.
        with(holder.binder.itemView) {
            when (slotItem) {
                is AppSlotItem -> {
                    val slot = slotItem.slot
                    val isAssigned = slot.isAssigned
                    // A per-type colour used for the "changing" text and for tinting the plus icon
                    // on empty slots.
                    val textColor =
                        ContextCompat.getColor(
                            context,
                            getTextColorResId(slot.type),
                        )
                    // The card fill for each slot type. It is applied only when the slot is
                    // assigned.
                    val backgroundResId =
                        when (slot.type) {
                            is AppSlot.Type.Bonus -> R.color.bonus_slot
                            is AppSlot.Type.Campaign -> R.color.marketing_slot
                            is AppSlot.Type.Premium -> R.color.main_action
                            AppSlot.Type.Standard -> R.color.assigned_premium_slot
                        }

                    val assignedStrokeSize = 0

                    with(this as MaterialCardView) {
                        // Both branches set the stroke width because views are recycled. Without
                        // that, a card reused from an empty slot would keep its 1dp outline once
                        // it shows an assigned slot.
                        if (isAssigned) {
                            setCardBackgroundColor(ContextCompat.getColor(context, backgroundResId))
                            strokeWidth = assignedStrokeSize
                        } else {
                            setCardBackgroundColor(ContextCompat.getColor(context, R.color.background_normal))
                            strokeColor = ContextCompat.getColor(context, R.color.stroke_slot)
                            strokeWidth = context.dpToPx(1f).toInt()
                        }
                    }

                    val mutating = slot.mutationState.mutating

                    // INVISIBLE views keep their layout space, unlike GONE, so icon, titles, label
                    // and button still hold their place in the card.
                    if (mutating) {
                        // While the slot is being changed only the "changing" text is shown
                        binder.secondDivider.visibility = View.GONE
                        binder.valueText.visibility = View.GONE
                        binder.progressBar.visibility = View.GONE
                        binder.icon.visibility = View.INVISIBLE
                        binder.title.visibility = View.INVISIBLE
                        binder.titleSecondary.visibility = View.INVISIBLE
                        binder.labelValueLabel.visibility = View.INVISIBLE
                        binder.actionButton.visibility = View.INVISIBLE
                        binder.description.visibility = View.VISIBLE
                        binder.description.setTextRes(R.string.changing_slot)
                        binder.description.setTextColor(textColor)
                        binder.bindLabel(slot)
                        binder.bindSubtitle(slot)
                    } else {
                        if (isAssigned) {
                            // An assigned slot is expected to carry an app; if app() returns null,
                            // the !! throws.
                            val app = slot.app()!!
                            // The change button text exists only when the slot grants the CHANGE
                            // permission.
                            val modifyLabel = if (Slot.Permission.CHANGE in slot.permissions) Texts.getString(R.string.change) else null
                            val label = if (slot.type is UnlimitedAppSlotType) Texts.getString(R.string.unlimited_slot) else null
                            // Unlimited slot types get no percentage, used or total. They
                            // therefore show the unlimited label instead of a usage value and bar.
                            val percentage = if (slot.type !is UnlimitedAppSlotType) slot.usage?.percentage() else null
                            val used = if (slot.type !is UnlimitedAppSlotType) slotItem.usage.used else null
                            val total = if (slot.type !is UnlimitedAppSlotType) slotItem.usage.total else null
                            // Built as "used / total". The span covers indices 0 until
                            // usedText.length, so only the used part gets secondary_text colour.
                            // For example, if usedText is 4 characters long, characters 0 to 3 are
                            // coloured and " / " plus the total keep the default colour.
                            val valueText =
                                if (used != null && total != null) {
                                    formatDataSize(used).let { usedText ->
                                        formatDataSize(total).let { totalText ->
                                            SpannableString("$usedText / $totalText")
                                                .apply {
                                                    setSpan(
                                                        ForegroundColorSpan(
                                                            ContextCompat.getColor(
                                                                context,
                                                                R.color.secondary_text,
                                                            ),
                                                        ),
                                                        0,
                                                        usedText.length,
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                                    )
                                                }
                                        }
                                    }
                                } else {
                                    null
                                }

                            binder.icon.visibility = View.VISIBLE
                            binder.title.visibility = View.VISIBLE
                            binder.description.visibility = View.GONE
                            // Background and tint are cleared because a recycled view may still
                            // carry the empty slot's plus background and tint.
                            with(binder.icon) {
                                background = null
                                imageTintList = null
                                load(app.iconUrl) {
                                    transformations(binder.cornerTransformation)
                                }
                            }
                            binder.title.text = app.name
                            // The secondary title is shown only when the app has a description,
                            // and hidden otherwise.
                            app.description?.let { description ->
                                binder.titleSecondary.text = description
                                binder.titleSecondary.visibility = View.VISIBLE
                            } ?: run {
                                binder.titleSecondary.visibility = View.GONE
                            }

                            // The button needs both a clickable binder and the CHANGE permission.
                            if (binder.clickable && modifyLabel != null) {
                                binder.actionButton.text = modifyLabel
                                binder.actionButton.visibility = View.VISIBLE
                            } else {
                                binder.actionButton.visibility = View.GONE
                            }

                            // With a usage value, the value text replaces the label. Otherwise the
                            // label is shown with the unlimited text, or with null text for a
                            // non-unlimited slot that lacks used or total.
                            valueText?.let { text ->
                                binder.valueText.text = text
                                binder.valueText.visibility = View.VISIBLE
                                binder.labelValueLabel.visibility = View.GONE
                            } ?: run {
                                binder.labelValueLabel.text = label
                                binder.labelValueLabel.visibility = View.VISIBLE
                                binder.valueText.visibility = View.GONE
                            }

                            // A null percentage hides the bar with INVISIBLE, which keeps its
                            // space in the layout.
                            percentage?.let {
                                binder.progressBar.setValues(percentage)
                                binder.progressBar.setPrimaryProgressColor(binder.progressBar.context.usageColor(percentage))
                                binder.progressBar.visibility = View.VISIBLE
                            } ?: run {
                                binder.progressBar.visibility = View.INVISIBLE
                            }

                            binder.bindLabel(slot)

                            // Assigned cards never show the subtitle or the first divider.
                            binder.subtitle.visibility = View.GONE
                            binder.divider.visibility = View.GONE
                        } else {
                            // Empty slot: a tinted plus icon, the "empty slot" title, and a label
                            // chosen by whether the type is unlimited.
                            val title = Texts.getString(R.string.empty_slot)
                            val description = if (slot.type is UnlimitedAppSlotType) Texts.getString(R.string.unlimited_slot) else Texts.getString(R.string.empty_slot_description)

                            binder.icon.visibility = View.VISIBLE
                            binder.title.visibility = View.VISIBLE
                            binder.titleSecondary.visibility = View.GONE
                            binder.actionButton.visibility = View.GONE
                            binder.labelValueLabel.visibility = View.VISIBLE
                            binder.description.visibility = View.GONE
                            binder.valueText.visibility = View.GONE
                            binder.progressBar.visibility = View.GONE

                            // These overwrite any app icon a recycled view still shows from an
                            // earlier assigned bind.
                            binder.icon.setBackgroundResource(R.drawable.assign_slot_background)
                            binder.icon.imageTintList = ColorStateList.valueOf(textColor)
                            binder.icon.setImageResource(R.drawable.plus)

                            binder.title.text = title
                            binder.labelValueLabel.text = description
                            binder.bindLabel(slot)
                            binder.bindSubtitle(slot)
                        }
                        // Reached only when the slot is not mutating; the mutating branch always
                        // hides this divider.
                        if (slotItem.globalProcessing) {
                            binder.secondDivider.visibility = View.VISIBLE
                        } else {
                            binder.secondDivider.visibility = View.GONE
                        }
                    }
                    // The action view is hidden on every AppSlotItem bind, whatever the state.
                    binder.action.visibility = View.GONE
                }

                is BonusSlotItem -> {}
            }
            // Stored after the views are bound, including for BonusSlotItem, whose branch draws
            // nothing. The binder's provideSlotItem reads this value when the card is clicked.
            holder.slotItem = slotItem
        }
    }

    /**
     * Receives the AppSlot of the card that was clicked or long-clicked.
     */
    interface OnClickListener {
        fun onAppSlotClick(appSlot: AppSlot)

        fun onAppSlotLongClick(appSlot: AppSlot)
    }
}
