/*
 * Returns animated-visibility content that switches between comfort-pay statuses with
 * AnimatedContent. The transition spec and the content key are remembered, so they are built once
 * and reused across recompositions. The body for each status comes from ComfortPayStatusContent,
 * with isExpanded passed on as its isEnabled argument.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.PromotionItemDetailFunction
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState.Status

internal fun ComfortPayStateContent(
    comfortPayState: State.ComfortPayState,
    isExpanded: Boolean,
    onClick: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val status = comfortPayState.status
    @Suppress("UNCHECKED_CAST")
    val transitionSpec = remember { PromotionItemDetailFunction(22) }
        as AnimatedContentTransitionScope<Status>.() -> ContentTransform
    val contentKey = remember { ::comfortPayStatusKey }
    AnimatedContent(
        targetState = status,
        transitionSpec = transitionSpec,
        label = "ExpandedComfortPayState",
        contentKey = contentKey,
        content = ComfortPayStatusContent(
            comfortPayState,
            isExpanded,
            onClick
        )
    )
}
