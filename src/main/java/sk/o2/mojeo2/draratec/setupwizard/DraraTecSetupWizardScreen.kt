/*
 * Renders a three-step setup wizard driven by one view model. The screen collects the view model's
 * state flow, shows a toolbar, and switches between a free-numbers page and two limit slider pages
 * by the current step. It also sums the tariff price and the slider prices into a subtotal bar.
 * User actions go up as view model method references or small lambdas around them, and the
 * composables keep no wizard data of their own beyond the scroll position. Every change therefore
 * reaches the view only through a new state value.
 */
package sk.o2.mojeo2.draratec.setupwizard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.formatter.formatMsisdn as format
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.ScreenRoot
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Person
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.MsisdnTextField
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.draratec.composables.AdditionalDataBody
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.base.theme.spacingLarge as SpaceLarge
import sk.o2.mojeo2.base.theme.spacingMedium as SpaceMedium
import sk.o2.mojeo2.base.theme.spacingSmall as SpaceSmall
import sk.o2.mojeo2.base.theme.resolveSecondaryContentColor
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.msisdn.Msisdn
import sk.o2.text.Texts

/**
 * Ties the view model to the screen: state is read on each recomposition and passed down whole or
 * in parts, while handlers go up as method references, so pages never change state directly.
 */
@Composable
fun DraraTecSetupWizardScreen(model: DraraTecSetupWizardViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // step, msisdn, the slider items and the tariff price all come from this one state, so
        // the toolbar, the page and the subtotal show the same view model state.
        val state by model.state.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // Back steps to the previous page (on the first page it asks to end the setup); the
            // action ends the setup.
            Toolbar(
                title = Texts.getText(2131887864),
                onNavigationClick = model::goToPreviousPage,
                action = ToolbarItemAction.Text(
                    value = Texts.getText(2131887902),
                    isEnabled = true,
                    onClick = model::terminateClick,
                ),
            )
            // One page per wizard step, animated on step change; the page takes the height the
            // subtotal below it leaves.
            AnimatedContent(
                targetState = state.currentPage,
                modifier = Modifier.fillMaxWidth().weight(1f),
                label = "DraraTecSetupWizardContent",
            ) { step ->
                when (step) {
                    // The free numbers page gets the whole state, since it reads the list, the
                    // entered text, the validation status and the processing flag.
                    DraraTecSetupStep.FREE_MSISDNS -> FreeMsisdnsWizardPage(
                        state = state,
                        onInputChange = model::msisdnEntered,
                        onPickFromContactsIconClick = model::pickContactClick,
                        onAddMsisdnButtonClick = model::confirmMsisdnClick,
                        removeItemButtonClick = model::removeFreeMsisdnClick,
                    )
                    // content is an empty slot, so each limit page shows only the slider body and
                    // its proceed button, and the slider is disabled while processing runs.
                    DraraTecSetupStep.ADDITIONAL_DATA -> AdditionalDataBody(
                        item = state.dataSliderItem,
                        isSliderEnabled = !state.isGlobalProcessing,
                        titleId = R.string.continue_button,
                        onSliderValueChange = model::dataSliderValueChange,
                        onBadgeClick = model::dataBadgeClick,
                        onLimitsDescriptionClick = model::limitsDescriptionClick,
                        onProceedClick = model::confirmDataClick,
                        content = {},
                    )
                    // Both limit pages share the limits description handler; only the slider,
                    // badge and confirm handlers differ.
                    DraraTecSetupStep.ADDITIONAL_VOICE_MESSAGES -> AdditionalDataBody(
                        item = state.voiceAndMessagesSliderItem,
                        isSliderEnabled = !state.isGlobalProcessing,
                        titleId = R.string.continue_button,
                        onSliderValueChange = model::voiceAndMessagesSliderValueChange,
                        onBadgeClick = model::voiceAndMessagesBadgeClick,
                        onLimitsDescriptionClick = model::limitsDescriptionClick,
                        onProceedClick = model::confirmVoiceAndMessagesClick,
                        content = {},
                    )
                }
            }
            // Both slider prices add to the tariff price; without a tariff price there is no
            // total, and the subtotal shows only when both the number and the total are present.
            val msisdn = state.currentMsisdn
            // For a tariff price of 10.0, a data item priced 2.5 and no voice item, the total is
            // 10.0 + 2.5 + 0.0 = 12.5; a missing slider item counts as zero rather than hiding the
            // total.
            val total = state.tariffPrice?.let { price ->
                price + (state.dataSliderItem?.getPriceValue() ?: 0.0) +
                    (state.voiceAndMessagesSliderItem?.getPriceValue() ?: 0.0)
            }
            if (msisdn != null && total != null) {
                Subtotal(msisdn, total)
            }
        }
    }
}

/**
 * The free numbers page: the entry field with the contact picker (while fewer than three numbers
 * are listed), the listed numbers with their remove buttons, and the add button.
 */
@Composable
private fun FreeMsisdnsWizardPage(
    state: DraraTecSetupWizardViewModel.State,
    onInputChange: (String) -> Unit,
    onPickFromContactsIconClick: () -> Unit,
    onAddMsisdnButtonClick: () -> Unit,
    removeItemButtonClick: (FreeMsisdnItem) -> Unit,
) {
    // Processing blocks entering, picking and confirming numbers, but the remove buttons below do
    // not read this flag, so removal stays clickable during processing.
    val canAdd = !state.isGlobalProcessing
    Column(Modifier.fillMaxSize().padding(horizontal = SpaceLarge)) {
        // Only this inner column scrolls and takes the leftover height, so the continue button
        // stays pinned below the list however many numbers are listed.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // With three numbers listed, the field and the contact picker disappear, so the page
            // offers no way to enter a fourth; removing one brings them back.
            if (state.freeMsisdnItems.size < 3) {
                Spacer(Modifier.size(SpaceMedium))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Shows the view model's entered text and validation status; each keystroke
                    // goes to onInputChange and comes back through state, so the field shows only
                    // what the view model holds.
                    MsisdnTextField(
                        modifier = Modifier.weight(1f),
                        value = state.enteredMsisdn,
                        status = state.msisdnValidationStatus,
                        enabled = canAdd,
                        onValueChange = onInputChange,
                    )
                    IconButton(onClick = onPickFromContactsIconClick, enabled = canAdd) {
                        Icon(Icons.Default.Person, contentDescription = null)
                    }
                }
            }
            // Numbers are drawn in list order with no keys, and each row's remove button passes
            // that row's item back.
            state.freeMsisdnItems.forEach { item ->
                Spacer(Modifier.size(SpaceSmall))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        // A contact name, when present, is the headline with the formatted number
                        // beneath it; a row whose contactName is null shows only the formatted
                        // number as its headline.
                        Text(text = item.contactName ?: item.msisdn.format(), style = MaterialTheme.typography.body1)
                        if (item.contactName != null) {
                            Text(text = item.msisdn.format(), style = MaterialTheme.typography.body2)
                        }
                    }
                    IconButton(onClick = { removeItemButtonClick(item) }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        }
        // Confirms the entered number through onAddMsisdnButtonClick while labelled with the
        // continue text; processing is passed as false here, so only enabled follows canAdd.
        processingAwareFilledButton(
            modifier = Modifier.padding(vertical = SpaceMedium).fillMaxWidth(),
            text = Texts.getText(R.string.continue_button),
            processing = false,
            enabled = canAdd,
            onClick = onAddMsisdnButtonClick,
        )
    }
}

/**
 * Shows a label with the formatted total on one row and the formatted number below it, on a
 * secondary variant background; callers pass an already summed price.
 */
@Composable
fun Subtotal(
    msisdn: Msisdn,
    price: Double,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.secondaryVariant)
            .fillMaxWidth(1f)
            .padding(
                start = SpaceLarge,
                end = SpaceLarge,
                top = SpaceLarge,
                bottom = SpaceMedium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, false) lets the label shrink and wrap when the price text is wide without
            // stretching to fill the row, and SpaceBetween still places the price at the end.
            Text(
                text = Texts.getText(2131887890),
                modifier = Modifier.weight(1f, false),
                style = MaterialTheme.typography.h3
            )
            Spacer(modifier = Modifier.size(SpaceSmall))
            // The output of formatPrice(true) is inserted as the single argument of the resource
            // string, so the price and its surrounding text come out as one Text.
            Text(
                text = Texts.formatOneArg(2131887889, price.formatPrice(true)),
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.primary
            )
        }
        // The number line is tinted with the secondary shade of the current content colour, so it
        // reads as secondary to the price row above.
        Text(
            text = msisdn.format(),
            style = MaterialTheme.typography.h5,
            color = resolveSecondaryContentColor(LocalContentColor.current)
        )
    }
}
