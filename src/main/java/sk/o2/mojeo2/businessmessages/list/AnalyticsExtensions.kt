package sk.o2.mojeo2.businessmessages.list

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.businessmessages.list.BusinessMessagesViewModel.State.Chip

/**
 * Tapping the push activation row, logged before the confirmation dialog opens; grouped under
 * "notification" like the screen view and the filter event.
 */
internal fun Analytics.notificationsActivationClicked() {
    trackEvent("notifications_activation_clicked") {
        putString("content_group", "notification")
    }
}

/**
 * The name a chip is logged under in the filter event: "all", or the category's constant name.
 */
internal val Chip.shortName: String
    get() = when (this) {
        is Chip.All -> "all"
        is Chip.CategoryChip -> category.name.lowercase()
    }
