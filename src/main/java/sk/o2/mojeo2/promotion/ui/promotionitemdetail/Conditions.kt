/*
 * Holds a title and a description and is marked @Immutable, so Compose treats it as stable.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import androidx.compose.runtime.Immutable

@Immutable
data class Conditions(
    val title: String,
    val description: String
)
