/*
 * Shared promotion-card styling: a corner radius, a 12 dp card shape, content padding, and
 * composable helpers mapping a validity's type to theme colours.
 */
package sk.o2.mojeo2.promotion.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import sk.o2.mojeo2.base.theme.promotionBackgroundAccent
import sk.o2.mojeo2.base.theme.promotionBackgroundDefault
import sk.o2.mojeo2.base.theme.promotionTextAccent
import sk.o2.mojeo2.base.theme.promotionTextDefault
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity

const val cornerRadius = 50f

val cardShape = RoundedCornerShape(12.dp)

val contentPadding = PaddingValues(start = 24.dp, top = 36.dp, end = 24.dp, bottom = 36.dp)

/**
 * Composable because it reads MaterialTheme.colors; only VALID gets the accent background, and
 * every other type, including any added later, gets the default.
 */
@Composable
fun PromotionItemValidity.validityBackgroundColor() =
    when (type) {
        PromotionItemValidity.Type.VALID -> MaterialTheme.colors.promotionBackgroundAccent
        else -> MaterialTheme.colors.promotionBackgroundDefault
    }

/**
 * Follows the same VALID-only rule as the background, so text and card colours always switch
 * together.
 */
@Composable
fun PromotionItemValidity.validityTextColor() =
    when (type) {
        PromotionItemValidity.Type.VALID -> MaterialTheme.colors.promotionTextAccent
        else -> MaterialTheme.colors.promotionTextDefault
    }
