/*
 * Header content for the subscription detail; the price text and icon URL may be missing.
 */
package sk.o2.mojeo2.subscription.ui.detail

import sk.o2.url.Url

data class HeaderItem(
    val name: String,
    val category: String,
    val description: String,
    val priceText: String?,
    val iconUrl: Url?,
)
