/*
 * Builds a screen that lists free MSISDN items under an input section and puts a proceed button at
 * the bottom. FreeMsisdnsBody stacks FreeMsisdnsBodyContent over the button. The content is one
 * lazy list whose first entry is the section from FreeMsisdnsListContent, followed by one
 * removable FreeMsisdnCard per item. Nothing here keeps state of its own. Input, contact picking,
 * removal and proceeding are all reported through callbacks, so the caller must pass back updated
 * lists and flags for the screen to change.
 */
package sk.o2.mojeo2.draratec.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

/**
 * Shows one item's msisdn and a close button, and hands that same item back through onRemoveClick,
 * so the caller decides how removal happens.
 */
@Composable
fun FreeMsisdnCard(
    modifier: Modifier,
    freeMsisdn: FreeMsisdnItem,
    onRemoveClick: (FreeMsisdnItem) -> Unit,
) {
    Card(
        modifier = modifier,
        elevation = CardElevation,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = ContentPadding)
        ) {
            // The weight gives the text all the row width the icon button leaves, which keeps the
            // close icon at the row's end even for long numbers.
            Text(
                text = freeMsisdn.msisdn,
                modifier = Modifier.weight(1f)
            )
            IconButton(onClick = { onRemoveClick(freeMsisdn) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * isMsisdnValid and isMsisdnEntered only affect the bottom button and are not passed to the
 * content, while isFullName is only passed to the content.
 */
@Composable
fun FreeMsisdnsBody(
    freeMsisdns: List<FreeMsisdnItem>,
    isMsisdnValid: Boolean = false,
    isMsisdnEntered: Boolean = true,
    isFullName: Boolean,
    isSlider: Boolean,
    bottomButtonWarning: String,
    validationStatus: ValidatorStatus,
    @StringRes bottomButtonTextRes: Int,
    msisdnEntered: (String) -> Unit,
    onPickContactClick: () -> Unit,
    onProceedClick: () -> Unit,
    onRemoveFreeMsisdnClick: (FreeMsisdnItem) -> Unit,
    validationErrorContent: @Composable () -> Unit,
) {
    // The column fills the screen so that the list inside FreeMsisdnsBodyContent can weigh against
    // the button for the height.
    Column(Modifier.fillMaxSize()) {
        FreeMsisdnsBodyContent(
            freeMsisdns = freeMsisdns,
            isSlider = isSlider,
            isFullName = isFullName,
            bottomButtonWarning = bottomButtonWarning,
            validationStatus = validationStatus,
            msisdnEntered = msisdnEntered,
            onPickContactClick = onPickContactClick,
            onRemoveFreeMsisdnClick = onRemoveFreeMsisdnClick,
            validationErrorContent = validationErrorContent,
        )
        val focusManager = LocalFocusManager.current
        // While a warning is shown, the button gets a different label
        val text = Texts.get(if (bottomButtonWarning.isBlank()) bottomButtonTextRes else 2131887884)
        // The fourth argument is true only when isSlider and isMsisdnEntered are both true, so
        // isSlider = false gives false whatever was entered.
        processingAwareFilledButton(
            Modifier
                .padding(start = ContentPadding, top = SectionSpacing, end = ContentPadding, bottom = ItemSpacing)
                .fillMaxWidth(fraction = 1f),
            text,
            Texts.get(2131888502),
            isMsisdnValid,
            isSlider && isMsisdnEntered,
            {
                // Clearing focus first takes focus off any focused field, and off the soft
                // keyboard it opened, before the proceed callback runs.
                focusManager.clearFocus()
                onProceedClick()
            },
        )
    }
}

/**
 * The ColumnScope receiver is needed for weight(1f), so this can only be called inside a Column.
 */
@Composable
fun ColumnScope.FreeMsisdnsBodyContent(
    freeMsisdns: List<FreeMsisdnItem>,
    isSlider: Boolean,
    isFullName: Boolean,
    bottomButtonWarning: String,
    validationStatus: ValidatorStatus,
    msisdnEntered: (String) -> Unit,
    onPickContactClick: () -> Unit,
    onRemoveFreeMsisdnClick: (FreeMsisdnItem) -> Unit,
    validationErrorContent: @Composable () -> Unit,
) {
    // weight(1f) limits the list to the height left after the button in the parent column, so the
    // list scrolls there instead of pushing the button off screen.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .weight(1f)
            .drawGradientBottomOverlay(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(bottom = ContentPadding),
    ) {
        // The input section is the first lazy item, so it scrolls away together with the cards.
        item {
            FreeMsisdnsListContent(
                validationStatus = validationStatus,
                isFullName = isFullName,
                isSlider = isSlider,
                bottomButtonWarning = bottomButtonWarning,
                msisdnEntered = msisdnEntered,
                onPickContactClick = onPickContactClick,
                validationErrorContent = validationErrorContent,
            )
        }
        // Keying by msisdn lets each card keep its identity, and animateItem animates the cards as
        // they are added or removed. Msisdn values must be unique in the list, because Compose
        // lazy lists reject duplicate keys.
        items(freeMsisdns, key = { it.msisdn }) { freeMsisdn ->
            FreeMsisdnCard(
                modifier = Modifier
                    .padding(horizontal = ContentPadding)
                    .animateItem()
                    .fillMaxWidth(fraction = 1f)
                    .wrapContentHeight(),
                freeMsisdn = freeMsisdn,
                onRemoveClick = onRemoveFreeMsisdnClick,
            )
            // Each card, including the last, gets a spacer, and the list's bottom content padding
            // comes after it.
            Spacer(
                modifier = Modifier
                    .height(ItemSpacing)
            )
        }
    }
}
