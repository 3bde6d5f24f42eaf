/*
 * Renders the registered-card screen. A scrolling column holds a heading, the card, an optional
 * expiry disclaimer, an about button and an optional ComfortPay section, and the card action
 * buttons sit below it. ComfortPayCardSection wraps ComfortPayContent, which animates between
 * ComfortPayRoleSection for an Active status and ComfortPayNotice for an Inactive one. Two busy
 * flags flow down through these calls: the screen-wide isRequestInProgress and the ComfortPay
 * state's own isProcessing. Together they decide which buttons are enabled and which button shows
 * a loading state.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.clickableIf
import sk.o2.compose.composables.textResource
import sk.o2.compose.composables.withThemeBackground
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.DestructiveButton
import sk.o2.mojeo2.base.composables.Disclaimer
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.PrimaryLoadingButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.SecondaryOnLightButton
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.composables.TertiaryButton
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.spacingXLarge
import sk.o2.mojeo2.comfortpay.ComfortPayRole
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel.State.ComfortPayState
import sk.o2.registeredcard.RegisteredCard
import sk.o2.text.Texts

@Composable
fun RegisteredCardView(
    card: RegisteredCard
) {
    // The card is always drawn as selected and has no click handler, so it is display-only. When
    // additionalInfo is null the card is left empty.
    SelectableCard(selected = true, onClick = null) {
        val additionalInfo = card.additionalInfo
        if (additionalInfo != null) {
            Text(
                modifier = Modifier.testTag("additionalInfo"),
                text = additionalInfo,
                style = MaterialTheme.typography.smallText
            )
        }
    }
}

/**
 * The button is disabled while either flag is true. ComfortPayContent passes the screen-wide
 * request flag as isProcessing and the ComfortPay state's own processing flag as isLoading.
 */
@Composable
fun ColumnScope.ComfortPayRoleSection(role: ComfortPayRole, isProcessing: Boolean, isLoading: Boolean, onClick: () -> Unit) {
    Text(
        text = Texts.getText(2131888632),
        style = MaterialTheme.typography.smallText,
        color = LocalContentColor.current.mediumEmphasis()
    )
    // Only a beneficiary gets the disclaimer, which puts role.enablerMsisdn, formatted by
    // formatMsisdn, into the text resource.
    if (role is ComfortPayRole.Beneficiary) {
        Spacer(Modifier.height(spacingMedium))
        Disclaimer(
            modifier = Modifier.fillMaxWidth(),
            text = textResource(
                2131888629,
                formatMsisdn(role.enablerMsisdn)
            )
        )
    }
    Spacer(Modifier.height(spacingMedium))
    SecondaryOnLightButton(
        text = Texts.getText(2131888631),
        enabled = !isLoading && !isProcessing,
        onClick = onClick
    )
}

@Composable
@Suppress("MagicNumber")
fun ComfortPayContent(
    state: ComfortPayState,
    isProcessing: Boolean,
    onClick: () -> Unit,
    onToggleExpandClick: () -> Unit
) {
    // The card responds to taps, calling onToggleExpandClick, only while state.isExpanded is true.
    // While it is collapsed, the card itself is not clickable.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacingSmall)
            .clickableIf(state.isExpanded, onToggleExpandClick)
    ) {
        Column(Modifier.padding(spacingLarge)) {
            // toIntContentKey reduces the status to 0 or 1, so a transition runs only when the
            // status switches between Active and Inactive. A change inside Active, such as a
            // different role, is redrawn in place without animating.
            AnimatedContent(
                targetState = state.status,
                contentKey = ::toIntContentKey
            ) { status ->
                Column {
                    when (status) {
                        is ComfortPayState.Status.Active ->
                            ComfortPayRoleSection(status.role, isProcessing, state.isProcessing, onClick)
                        // The notice receives state.isExpanded rather than state.isProcessing, so
                        // its button also depends on whether the card is expanded.
                        ComfortPayState.Status.Inactive ->
                            ComfortPayNotice(isProcessing, state.isExpanded, onClick)
                    }
                }
            }
        }
    }
}

/**
 * The button is enabled only when both flags are false. For example, isProcessing = false with
 * isExpanded = true disables it.
 */
@Composable
fun ColumnScope.ComfortPayNotice(isProcessing: Boolean, isExpanded: Boolean, onClick: () -> Unit) {
    Text(
        text = Texts.getText(2131888628),
        style = MaterialTheme.typography.smallText,
        color = LocalContentColor.current.mediumEmphasis()
    )
    Spacer(Modifier.height(spacingMedium))
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = Texts.getText(2131886108),
        enabled = !isProcessing && !isExpanded,
        onClick = onClick
    )
}

@Composable
fun ComfortPayCardSection(
    state: ComfortPayState,
    isProcessing: Boolean,
    onClick: () -> Unit,
    onToggleExpandClick: () -> Unit
) {
    ComfortPayContent(state, isProcessing, onClick, onToggleExpandClick)

    // The spacer is visible only for an Active status whose hasUnpaidNonComfortPayInvoice is true.
    // For Inactive, the safe cast yields null, and null == true is false, so the spacer stays
    // hidden.
    AnimatedVisibility(
        visible = (state.status as? ComfortPayState.Status.Active)?.hasUnpaidNonComfortPayInvoice == true
    ) {
        Spacer(Modifier.height(spacingMedium))
    }
}

/**
 * Declared on ColumnScope because the inner column uses weight(1f). It takes the height left after
 * the buttons below it, so those buttons stay at the bottom while only the upper part scrolls.
 * Each callback goes straight to its own button. The screen keeps no state of its own beyond the
 * scroll position.
 */
@Composable
fun ColumnScope.RegisteredCardScreen(
    registeredCard: RegisteredCard,
    comfortPayState: ComfortPayState?,
    showExpirationDateWarning: Boolean,
    isRequestInProgress: Boolean,
    onAboutClick: () -> Unit,
    onUpdateCardConsentClick: () -> Unit,
    onChangeCardClick: () -> Unit,
    onRemoveCardClick: () -> Unit,
    onComfortPayClick: () -> Unit,
    onComfortPayToggleExpandClick: () -> Unit
) {
    // padding comes after verticalScroll, so it insets the scrolled content rather than the
    // scrolling viewport.
    Column(
        modifier = Modifier.fillMaxWidth().weight(1f).withThemeBackground().verticalScroll(rememberScrollState()).padding(spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.semantics { heading() },
            text = Texts.getText(2131888659),
            style = MaterialTheme.typography.h4
        )

        Spacer(Modifier.height(20.dp))

        RegisteredCardView(registeredCard)

        if (showExpirationDateWarning) {
            Spacer(Modifier.height(20.dp))
            Disclaimer(
                text = Texts.getText(2131888661)
            )
        }

        Spacer(Modifier.height(20.dp))

        Text(
            text = Texts.getText(2131888660),
            style = MaterialTheme.typography.body1,
            color = LocalContentColor.current.mediumEmphasis()
        )

        Spacer(Modifier.height(16.dp))

        // This button is disabled only by isRequestInProgress and ignores the ComfortPay state's
        // processing flag.
        TertiaryButton(
            text = Texts.getText(2131888611),
            enabled = !isRequestInProgress,
            onClick = onAboutClick
        )

        // A null comfortPayState leaves out the whole ComfortPay section, including its spacer.
        if (comfortPayState != null) {
            ComfortPayCardSection(
                state = comfortPayState,
                isProcessing = isRequestInProgress,
                onClick = onComfortPayClick,
                onToggleExpandClick = onComfortPayToggleExpandClick
            )
        }
    }

    // Card actions are blocked while either a ComfortPay change or another request is running.
    val isInProgress = comfortPayState?.isProcessing == true || isRequestInProgress

    Spacer(Modifier.height(spacingXLarge))

    // The consent button is shown only together with the expiration warning. While busy, it shows
    // a loading state through isLoading instead of taking the enabled flag.
    if (showExpirationDateWarning) {
        PrimaryLoadingButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacingLarge),
            text = Texts.getText(2131888613),
            isLoading = isInProgress,
            onClick = onUpdateCardConsentClick
        )

        Spacer(Modifier.height(spacingMedium))
    }

    // Change and remove share this flag. For example, comfortPayState.isProcessing = true with
    // isRequestInProgress = false makes isInProgress true. That disables both buttons and shows
    // the consent button loading, while the About button above stays enabled.
    val areButtonsEnabled = !isInProgress

    SecondaryButton(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingLarge),
        text = Texts.getText(2131888624),
        enabled = areButtonsEnabled,
        onClick = onChangeCardClick
    )

    Spacer(Modifier.height(spacingMedium))

    DestructiveButton(
        modifier = Modifier.fillMaxWidth().padding(horizontal = spacingLarge),
        text = Texts.getText(2131888652),
        enabled = areButtonsEnabled,
        onClick = onRemoveCardClick
    )

    Spacer(Modifier.height(spacingLarge))
}
