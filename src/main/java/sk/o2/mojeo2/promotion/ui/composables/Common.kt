/*
 * Shared look for the promotion composables: card shape, padding and logo slot size, plus a badge
 * that shows a validity date.
 */
package sk.o2.mojeo2.promotion.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity

internal val defaultSize = 50f

internal val cardShape = RoundedCornerShape(12.dp)

/**
 * Height of the partner logo slot, the same as a validity badge placeholder.
 */
internal val validityPlaceholderSize = 48.dp

/**
 * Start, top, end, bottom: 24dp on the sides and 36dp above and below.
 */
internal val contentPadding = PaddingValues(24.dp, 36.dp, 24.dp, 36.dp)

@Composable
internal fun validityBadge(modifier: Modifier, validity: PromotionItemValidity) {
    // The item's text resource gets the formatted validity date as its argument.
    val text = resolveTextWithArg(validity.textResId, formatDateWithFlags(7, validity.dateMillis))
    // TO_EXPIRE gets the attention style and VALID the plain one. The when is exhaustive, so a new
    // Type needs its own branch here.
    when (validity.type) {
        PromotionItemValidity.Type.TO_EXPIRE -> attentionBadge(modifier, text = text)
        PromotionItemValidity.Type.VALID -> badge(modifier, text = text)
    }
}
