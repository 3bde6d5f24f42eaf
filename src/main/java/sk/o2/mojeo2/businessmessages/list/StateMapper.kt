/*
 * Turns subscriber, message, offer and notification-setting inputs into list rows, filter chips
 * and a flag, returned together as one Triple. Rows come in a fixed order: the
 * disabled-notifications warning, the offers section, the push activation row, then messages under
 * date headers. Chips are built separately from the category set and the current selection.
 */
package sk.o2.mojeo2.businessmessages.list

import java.time.LocalDate
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.timestamp.bratislavaZone

internal fun StateMapper(
    subscriber: LoadedSubscriber?,
    categories: Set<BusinessMessage.Category>,
    selectedCategories: List<BusinessMessage.Category>,
    messages: List<BusinessMessage>,
    nbos: List<Nbo>,
    notificationMethod: BusinessNotificationMethod?,
    activateNeeded: Boolean,
    showAllNbos: Boolean,
    notificationsEnabled: Boolean
): Triple<List<Item>, List<BusinessMessagesViewModel.State.Chip>, Boolean> {
    // Only a default subscriber gets content. Any other case yields two empty lists and a true
    // flag, the only path that returns true.
    if (subscriber == null || !subscriber.isDefault) return Triple(emptyList(), emptyList(), true)

    val items = buildList {
        if (notificationMethod == BusinessNotificationMethod.PUSH && !notificationsEnabled)
            add(SystemNotificationsDisabled)
        var lastDate: LocalDate? = null

        val nboItems = nbos.map(::NboItem)
        val nbosSection = buildList {
            // Offers collapse only when there are more than two and at least one message exists.
            // With 5 offers and some messages, the list shows 2 offers plus a collapsed toggle, or
            // all 5 plus an expanded one. With no messages, all 5 show and no toggle appears.
            if (nboItems.size > 2 && messages.isNotEmpty()) {
                if (showAllNbos) {
                    addAll(nboItems)
                    add(NboShowMoreItem(true))
                } else {
                    addAll(nboItems.take(2))
                    add(NboShowMoreItem(false))
                }
            } else {
                addAll(nboItems)
            }
        }

        addAll(nbosSection)

        if (notificationMethod == BusinessNotificationMethod.SMS) add(ActivatePushItem(activateNeeded))

        for (msg in messages) {
            val dt = msg.timestamp.toLocalDateTime().toLocalDate()
            // A header starts each run of same-day messages, so days 3, 3, 4 give header, msg,
            // msg, header, msg. If days interleave, a header repeats.
            if (lastDate == null || !dt.isEqual(lastDate)) {
                // The header holds midnight of that day in the Bratislava zone, as epoch millis.
                add(DateItem(dt.atStartOfDay(bratislavaZone).toInstant().toEpochMilli()))
            }
            lastDate = dt
            add(MessageItem(msg))
        }
    }

    val chips = buildList {
        // With zero or one category, no chips are produced at all.
        if (categories.size > 1) {
            // A selection covering every category counts as none. For categories {A, B}, selecting
            // [A, B] or [] marks only All, while selecting [A] marks only A.
            val all = if (selectedCategories.containsAll(categories))
                emptyList()
            else
                selectedCategories
            add(BusinessMessagesViewModel.State.Chip.All(isSelected = all.isEmpty()))
            categories.forEach { category ->
                add(BusinessMessagesViewModel.State.Chip.CategoryChip(category, isSelected = all.contains(category)))
            }
        }
    }
    return Triple(items, chips, false)
}
