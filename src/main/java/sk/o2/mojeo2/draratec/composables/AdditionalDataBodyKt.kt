/*
 * Lays out the body of the screen for choosing an additional data amount. A scrollable column
 * holds caller-supplied content, an optional price slider, an HTML explanation and a limits link,
 * and the proceed button sits below that column. The scrolling part takes the leftover height, so
 * the button stays on screen however long the content is. Slider moves and clicks are only
 * forwarded to callbacks; the caller owns the value and the processing state.
 */
package sk.o2.mojeo2.draratec.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.math.floor
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.resourceTextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.horizontalPadding as spacingHorizontal
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.verticalPadding as spacingVertical
import sk.o2.mojeo2.draratec.datamodel.SliderItem
import sk.o2.text.Texts

/**
 * The proceed button is enabled only when both isSliderEnabled and isEnabled are true, while the
 * slider itself follows isSliderEnabled alone. isProcessing is passed to the button together with
 * a separate processing text.
 */
@Composable
internal fun AdditionalDataBody(
    item: SliderItem?,
    isProcessing: Boolean = false,
    isEnabled: Boolean = true,
    isSliderEnabled: Boolean,
    @StringRes titleId: Int,
    onSliderValueChange: (Int) -> Unit,
    onBadgeClick: () -> Unit,
    onLimitsDescriptionClick: () -> Unit,
    onProceedClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        AdditionalDataContent(
            item = item,
            isEnabled = isSliderEnabled,
            onSliderValueChange = onSliderValueChange,
            onBadgeClick = onBadgeClick,
            onLimitsDescriptionClick = onLimitsDescriptionClick,
            content = content
        )

        // The button sits outside the scrollable column, so it doesn't scroll away with the
        // content.
        processingAwareFilledButton(
            modifier = Modifier
                .padding(
                    start = spacingHorizontal,
                    top = spacingLarge,
                    end = spacingHorizontal,
                    bottom = spacingVertical
                )
                .fillMaxWidth(),
            text = Texts.getText(titleId),
            processingText = Texts.getText(2131888502),
            processing = isProcessing,
            enabled = isSliderEnabled && isEnabled,
            onClick = onProceedClick
        )
    }
}

/**
 * The ColumnScope receiver is needed for weight(1f), which makes this column fill whatever height
 * its siblings, such as the proceed button, leave over.
 */
@Composable
internal fun ColumnScope.AdditionalDataContent(
    item: SliderItem?,
    isEnabled: Boolean,
    onSliderValueChange: (Int) -> Unit,
    onBadgeClick: () -> Unit,
    onLimitsDescriptionClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The gradient overlay is placed before verticalScroll, so it applies to the fixed viewport
    // rather than to the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .drawGradientBottomOverlay()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()

        // With a null item, the slider and its spacer are left out, and only the content, the
        // texts and the link are shown.
        if (item != null) {
            val converter = item.converterConfig
            val price = item.getPriceValue().formatPrice(true)
            // The accessibility description gives the quantity rather than the price. It takes
            // actualValue times quantityConvertFactor, rounds it down, formats it like a price and
            // appends the unit. For example, actualValue 3 with factor 0.5 gives floor(1.5) = 1.0
            // before formatting.
            val badgeContentDescription = Texts.formatOneArg(
                2131887876,
                "${floor(item.actualValue * converter.quantityConvertFactor).formatPrice(true)} ${converter.quantityUnit}"
            )

            Spacer(Modifier.height(spacingHorizontal))

            // The slider starts from actualValue and reports moves through onSliderValueChange.
            // The badge price comes from item, so it only changes when the caller supplies a new
            // item.
            AdditionalDataSlider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingHorizontal),
                minValue = item.minValue,
                maxValue = item.maxValue,
                initialValue = item.actualValue,
                isEnabled = isEnabled,
                badgeValue = price,
                badgeContentDescription = badgeContentDescription,
                onSliderValueChange = onSliderValueChange,
                onBadgeClick = onBadgeClick
            )
        }

        Spacer(Modifier.height(spacingHorizontal))

        HtmlText(
            modifier = Modifier.padding(horizontal = spacingHorizontal),
            text = 2131887872,
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(spacingLarge))

        // The link only calls onLimitsDescriptionClick; what it opens is left to the caller.
        resourceTextButton(
            modifier = Modifier.padding(horizontal = spacingHorizontal),
            textRes = 2131887877,
            onClick = onLimitsDescriptionClick
        )

        Spacer(Modifier.height(spacingHorizontal))
    }
}
