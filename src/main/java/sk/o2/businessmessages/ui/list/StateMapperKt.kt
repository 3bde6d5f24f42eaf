/*
 * Turns the subscriber, notification method and filtered messages into the rows of the business
 * messages list. A missing subscriber gives nothing, and a non-default subscriber gets one notice
 * row. Otherwise an optional header row, chosen by notification method, precedes the messages
 * grouped under date rows.
 */
package sk.o2.businessmessages.ui.list

import java.time.LocalDate
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.formatter.toLocalDateTime
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.timestamp.bratislavaZone

/** Builds the list items, the available categories and whether to show the system notifications hint. */
internal fun createItems(
    subscriber: LoadedSubscriber?,
    businessMessagesCategories: Set<BusinessMessage.Category>,
    businessMessages: List<BusinessMessage>,
    notificationMethod: BusinessNotificationMethod?,
    activePushProcessing: Boolean,
    systemNotificationsEnabled: Boolean,
): Triple<List<Item>, Set<BusinessMessage.Category>, Boolean> {
    // No subscriber yet means empty rows, no categories and no hint.
    if (subscriber == null) {
        return Triple(emptyList(), emptySet(), false)
    }

    // Depends only on subscriber and method, not on systemNotificationsEnabled.
    val needsToEnableSystemNotifications =
        subscriber.isDefault && notificationMethod == BusinessNotificationMethod.PUSH

    val items = ArrayList<Item>()
    // Here isDefault is false, so the returned flag is always false and categories are empty.
    if (!subscriber.isDefault) {
        items.add(NonDefaultSubscriberItem)
        return Triple(items, emptySet(), needsToEnableSystemNotifications)
    }

    if (notificationMethod == BusinessNotificationMethod.SMS) {
        items.add(ActivatePushItem(processing = activePushProcessing))
    } else if (
        notificationMethod == BusinessNotificationMethod.PUSH &&
            !systemNotificationsEnabled
    ) {
        items.add(SystemNotificationsDisabled)
    }

    var previousDate: LocalDate? = null
    for (businessMessage in businessMessages) {
        val messageDate =
            businessMessage.timestamp.toLocalDateTime().toLocalDate()

        // A date row is added whenever the day differs from the previous message's, e.g. days 3,
        // 3, 4 give Date, Msg, Msg, Date, Msg.
        if (previousDate == null || !messageDate.isEqual(previousDate)) {
            items.add(
                DateItem(
                    messageDate
                        .atStartOfDay(bratislavaZone)
                        .toInstant()
                        .toEpochMilli()
                )
            )
        }
        items.add(MessageItem(businessMessage))

        previousDate = messageDate
    }

    return Triple(items, businessMessagesCategories, needsToEnableSystemNotifications)
}
