/*
 * Groups a dialog's required title and primary button text with an optional badge, discount set
 * and extra message, which default to null or empty.
 */
package sk.o2.mojeo2.services.detail.dialog

internal data class BaseAttributes(
    val title: String,
    val badge: String? = null,
    val discounts: Set<*> = emptySet<Any>(),
    val additionalMessage: String? = null,
    val primaryButton: String,
)
