/*
 * Renders the rows built for an app slot in a RecyclerView: section headers, app cards and a
 * closing no-app card. Each row's layout resource doubles as its view type, so creation inflates
 * that layout and binding branches on it again. setItems runs new lists through a differ and
 * applies the result. Clicks go to the supplied listener through the card holders.
 */
package sk.o2.mojeo2.appslots.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sk.o2.base.util.diff.applyDiff
import sk.o2.base.util.ext.getThemeColor
import sk.o2.base.util.ext.setTextRes
import sk.o2.mojeo2.appslots.list.items.DataItem
import sk.o2.mojeo2.appslots.list.items.HeaderItem
import sk.o2.mojeo2.appslots.list.items.Item
import sk.o2.mojeo2.appslots.list.items.NoAppItem
import sk.o2.mojeo2.appslots.list.items.holders.AppHeaderViewHolder
import sk.o2.mojeo2.appslots.list.items.holders.AppViewHolder
import sk.o2.mojeo2.appslots.list.items.holders.NoAppViewHolder
import sk.o2.mojeo2.base.utils.loadImage
import sk.o2.mojeo2.slots.App

internal class AppsListAdapter(
    private val listener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = AppListItemListDiffer()

    /**
     * Current rows. This list is replaced only in setItems and is read by every count, type and
     * bind call.
     */
    private var items: List<Item> = emptyList()

    /**
     * Looks rows up in whichever list is current at call time, so app card holders see the list as
     * updated by setItems rather than a snapshot taken when the holder was created.
     */
    private val itemGetter = { pos: Int -> items[pos] }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so it compiles only while every Item subtype is covered. A new
     * subtype needs a layout here and matching cases in both methods below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> R.layout.app_header
            is DataItem -> R.layout.app_card
            is NoAppItem -> R.layout.no_app
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.app_header -> AppHeaderViewHolder(view)
            R.layout.app_card -> AppViewHolder(view, itemGetter, listener)
            R.layout.no_app -> NoAppViewHolder(view, listener)
            else -> throw IllegalStateException("Unknown view type '$viewType'")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            R.layout.app_header -> {
                holder as AppHeaderViewHolder
                val item = items[position] as HeaderItem
                // The header layout's root view must be a TextView, or this cast throws.
                val title = (holder.itemView as TextView)
                val labelRes = if (item.listType == AppListType.PREMIUM) {
                    R.string.apps_intro_premium
                } else {
                    R.string.apps_intro_free
                }
                title.setTextRes(labelRes)
            }
            R.layout.app_card -> {
                holder as AppViewHolder
                val item = items[position] as DataItem
                val context = holder.title.context
                val app = item.app

                holder.title.text = app.name
                holder.subtitle.text = app.description

                val backgroundRes = when (item.listType) {
                    AppListType.BASIC -> R.drawable.card_info
                    AppListType.PREMIUM, AppListType.OTHER -> R.drawable.card_default
                }
                holder.itemView.setBackgroundResource(backgroundRes)

                holder.icon.loadImage(app.iconUrl, R.dimen.app_icon_corner_radius)

                val assigned = item.assigned

                // An assigned app's card is disabled, and it stays disabled even while the row is
                // processing.
                holder.container.isEnabled = !assigned

                val processing = item.processing
                val status = holder.status
                val badge = holder.badge
                // Processing wins over assigned, so a row that is both shows the activating text
                // with the badge hidden. Every branch sets activation, badge, text and colour
                // because holders are recycled and would otherwise keep a previous row's state.
                if (processing) {
                    holder.container.isActivated = false
                    badge.isGone = true
                    status.setTextRes(R.string.app_status_activating)
                    status.setTextColor(ContextCompat.getColor(context, R.color.highlight_text))
                } else if (assigned) {
                    holder.container.isActivated = true
                    badge.isVisible = true
                    status.setTextRes(R.string.app_status_active)
                    status.setTextColor(context.getThemeColor(R.attr.colorOnPrimary))
                } else {
                    holder.container.isActivated = false
                    badge.isGone = true
                    status.setTextRes(R.string.app_status_inactive)
                    status.setTextColor(ContextCompat.getColor(context, R.color.text_supporting))
                }
            }
            R.layout.no_app -> {
                holder as NoAppViewHolder
                val item = items[position] as NoAppItem
                holder.title.setTextRes(R.string.apps_no_other)
                // Only the OTHER list type gets the default card background, and any other value
                // falls back to the info background.
                if (item.listType == AppListType.OTHER) {
                    holder.itemView.setBackgroundResource(R.drawable.card_default)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.card_info)
                }
            }
            else -> throw IllegalStateException("Unknown view type '$viewType'")
        }
    }

    fun setItems(items: List<Item>) {
        // Items are swapped just before applyDiff, so counts and row lookups already match the new
        // list when the diff is applied.
        differ.diff(items) { diff ->
            this.items = diff.items
            applyDiff(diff)
        }
    }

    /**
     * Supplied by the adapter's owner and handed to the app card and no-app holders, which decide
     * when each method is called.
     */
    interface OnClickListener {
        fun onAppClick(app: App)
        fun onAddClick()
    }
}
