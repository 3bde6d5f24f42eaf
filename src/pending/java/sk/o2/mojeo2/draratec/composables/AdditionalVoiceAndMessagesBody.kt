/*
 * Builds a screen body with a scrolling area above a proceed button. The outer composable stacks
 * the scrolling section, which fills the leftover height, over a button that shows processing
 * state. The scrolling section shows the caller's content first, then an optional slider block, an
 * HTML description and a text button. All state comes in as parameters, and slider changes and
 * clicks go back out through the callbacks.
 */
package sk.o2.mojeo2.draratec.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.resourceTextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.draratec.datamodel.SliderItem
import sk.o2.text.Texts

/**
 * The proceed button is enabled only when isActive and isSelected are both true. For example,
 * isActive true with isSelected false leaves it inactive. Its label comes from titleId.
 */
@Composable
fun AdditionalVoiceAndMessagesBody(
    item: SliderItem?,
    isProcessing: Boolean = false,
    isActive: Boolean = true,
    isSelected: Boolean,
    titleId: Int,
    onSliderValueChange: (Int) -> Unit,
    onBadgeClick: () -> Unit,
    onLimitsDescriptionClick: () -> Unit,
    onProceedClick: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    Column(modifier = Modifier.fillMaxSize()) {
        AdditionalVoiceAndMessagesContent(
            item = item,
            isSelected = isSelected,
            onSliderValueChange = onSliderValueChange,
            onBadgeClick = onBadgeClick,
            onLimitsDescriptionClick = onLimitsDescriptionClick,
            content = content
        )
        // Placed after the weighted content column, so it stays below the scrolling area at the
        // bottom of the full-size column.
        processingAwareFilledButton(
            modifier = Modifier
                .padding(start = contentPadding, top = sectionSpacing, end = contentPadding, bottom = bottomPadding)
                .fillMaxWidth(),
            text = Texts.getText(titleId),
            loadingDescription = Texts.getText(2131888502),
            isProcessing = isProcessing,
            isActive = isActive && isSelected,
            onClick = onProceedClick)
    }
}

/**
 * Declared on ColumnScope so its column can use weight() inside the parent Column.
 */
@Composable
private fun ColumnScope.AdditionalVoiceAndMessagesContent(
    item: SliderItem?,
    isSelected: Boolean,
    onSliderValueChange: (Int) -> Unit,
    onBadgeClick: () -> Unit,
    onLimitsDescriptionClick: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // weight(1f, fill = true) gives this column all height left after the button. Long content
    // therefore scrolls instead of pushing the button off screen. The scroll state is remembered
    // across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, fill = true)
            .drawGradientBottomOverlay()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
        // The slider block and the spacer before it appear only when item is non-null. The
        // description and limits button below always appear.
        if (item != null) {
            // Although the slider receives it as formattedActualValue, this text is built from
            // priceValue, not actualValue.
            val priceText = formatPrice(item.priceValue, includeUnit = true)
            // Multiplies actualValue by the converter multiplier and floors the result before
            // formatting it with its unit. For example, actualValue 3 with multiplier 1.5 gives
            // 4.5, floored to 4.0.
            val limitOverflows = Texts.formatOneArg(
                id = 2131887913,
                Math.floor(item.actualValue.times(item.converterConfig.multiplier)).formatPrice(includeUnit = true)
            )

            Spacer(Modifier.height(contentPadding))
            SliderSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = contentPadding),
                minValue = item.minValue,
                maxValue = item.maxValue,
                startValue = item.actualValue,
                isSelected = isSelected,
                formattedActualValue = priceText,
                limitOverflows = limitOverflows,
                onValueChange = onSliderValueChange,
                onBadgeClick = onBadgeClick
            )
        }
        Spacer(Modifier.height(contentPadding))
        // Uses the inherited content color, passed through resolveContentColor, so the text
        // follows the surrounding theme.
        HtmlText(
            id = 2131887909,
            modifier = Modifier.padding(horizontal = contentPadding),
            color = LocalContentColor.current.resolveContentColor(),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(sectionSpacing))
        // Clicking this button only calls onLimitsDescriptionClick and changes no state here.
        resourceTextButton(
            modifier = Modifier.padding(horizontal = contentPadding),
            textRes = 2131887877,
            onClick = onLimitsDescriptionClick
        )
        Spacer(Modifier.height(contentPadding))
    }
}
