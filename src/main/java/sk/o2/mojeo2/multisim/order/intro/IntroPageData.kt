/*
 * Immutable content of one intro page: drawable image, title, description and an optional footer.
 */
package sk.o2.mojeo2.multisim.order.intro

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class IntroPageData(
    @DrawableRes val imageRes: Int,
    val title: String,
    val description: String,
    val footer: String?,
)
