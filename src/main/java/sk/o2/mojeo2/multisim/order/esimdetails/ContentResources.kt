/*
 * Groups a drawable resource id with a title and text.
 */
package sk.o2.mojeo2.multisim.order.esimdetails

import androidx.annotation.DrawableRes

internal data class ContentResources(
    @DrawableRes val iconRes: Int,
    val title: String,
    val text: String
)
