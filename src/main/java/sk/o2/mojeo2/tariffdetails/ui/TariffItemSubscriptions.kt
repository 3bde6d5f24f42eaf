/*
 * Optional label and icon URLs for a tariff's included subscriptions.
 */
package sk.o2.mojeo2.tariffdetails.ui

public data class TariffItemSubscriptions(
    val label: String?,
    val includedSubscriptionIconUrls: List<String>?,
)
