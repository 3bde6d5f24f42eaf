/*
 * Renders the payout step of a cashback claim: a tab row switches between payout methods, an
 * optional disclaimer card explains why a claim is blocked, and a cross-fading body shows either
 * the IBAN card or the voucher card. All state arrives as parameters and every user action leaves
 * through a callback, so the caller owns the selected method, the IBAN value and the eligibility.
 * Nothing changes on screen until the caller recomposes with new values. The private helpers share
 * LabeledContent for the centered icon-and-label header above each card.
 */
package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.RoundedTab
import sk.o2.mojeo2.base.composables.RoundedTabRow
import sk.o2.mojeo2.base.composables.IbanTextField
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.validation.ValidatorStatus
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.ClaimEligibility
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.IbanValue
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.PayoutMethod
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

/**
 * Stateless entry point. A tab click only reports the tapped method through onPayoutMethodClick,
 * and the highlighted tab and shown card follow selectedPayoutMethod as passed back in. Each IBAN
 * and voucher callback is handed straight to the card that uses it.
 */
@Composable
fun PayoutMethodContent(
    selectedPayoutMethod: PayoutMethod,
    ibanValue: IbanValue,
    claimEligibility: ClaimEligibility,
    isSavedIbanActive: Boolean,
    onPayoutMethodClick: (PayoutMethod) -> Unit,
    onAboutVoucherClick: () -> Unit,
    onIbanEnter: (String) -> Unit,
    onDeleteIbanClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        // Tabs are emitted by iterating values() in declaration order, so a method's ordinal
        // equals its tab index, and using ordinal as selectedIndex keeps the indicator on the
        // matching tab.
        RoundedTabRow(
            modifier = Modifier.fillMaxWidth(),
            selectedIndex = selectedPayoutMethod.ordinal,
            content = {
                PayoutMethod.values().forEach { method ->
                    RoundedTab(
                        text = Texts.getText(method.titleRes),
                        selected = selectedPayoutMethod == method,
                        onClick = { onPayoutMethodClick.invoke(method) }
                    )
                }
            }
        )
        // Picks a title and message pair only for the two ineligibility cases below; any other
        // eligibility yields null and no disclaimer is drawn.
        val disclaimerTexts = when (claimEligibility) {
            // BlockedByPendingClaim is matched by equality as a single instance, while SapOutage
            // is matched by type because its timestamp is read to fill the message argument.
            ClaimEligibility.Ineligible.BlockedByPendingClaim -> DisclaimerTexts(
                Texts.resource(2131886249),
                Texts.resource(2131886248)
            )
            is ClaimEligibility.Ineligible.SapOutage -> DisclaimerTexts(
                Texts.resource(2131886251),
                resolveTextWithArg(2131886250, formatDateWithFlags(7, claimEligibility.timestamp))
            )
            else -> null
        }
        // The spacer sits inside the null check, so no extra gap appears under the tabs when there
        // is no disclaimer.
        if (disclaimerTexts != null) {
            Spacer(modifier = Modifier.height(verticalPadding))
            DefaultTitledDisclaimerCard(
                modifier = Modifier.fillMaxWidth(),
                title = disclaimerTexts.title,
                message = disclaimerTexts.message
            )
        }
        // Keyed on the selected method, so switching tabs cross-fades the old card out and the new
        // one in at the same time instead of swapping instantly.
        AnimatedContent(
            targetState = selectedPayoutMethod,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "AnimatedCashbackPayoutMethodContent"
        ) { method ->
            Column {
                // Both cards emit several siblings (a header, a spacer and a card), and the
                // wrapping Column stacks them vertically instead of letting them overlap.
                when (method) {
                    PayoutMethod.IBAN -> IbanCard(
                        ibanValue = ibanValue,
                        isSavedIbanActive = isSavedIbanActive,
                        onIbanEnter = onIbanEnter,
                        onDeleteIbanClick = onDeleteIbanClick
                    )
                    PayoutMethod.VOUCHER -> VoucherCard(
                        onClick = onAboutVoucherClick
                    )
                }
            }
        }
    }
}

/**
 * IBAN branch: a centered header, then a flat surface-coloured card holding the editable or saved
 * IBAN. The card itself is not clickable, and input goes through the text field and the delete
 * button inside it.
 */
@Composable
private fun IbanCard(
    ibanValue: IbanValue,
    isSavedIbanActive: Boolean,
    onIbanEnter: (String) -> Unit,
    onDeleteIbanClick: () -> Unit
) {
    LabeledContent(
        labelRes = 2131886225,
        labeledContent = {
            Icon(
                painter = painterResource(2131165504),
                contentDescription = null
            )
        }
    )
    Spacer(modifier = Modifier.height(horizontalPadding))
    // RoundedCornerShape(8) takes an Int as a percentage of the smaller side, so a 300 by 120 px
    // card gets corners of 9.6 px.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8),
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        IbanCardContent(
            ibanValue = ibanValue,
            isSavedIbanActive = isSavedIbanActive,
            onIbanEnter = onIbanEnter,
            onDeleteIbanClick = onDeleteIbanClick
        )
    }
}

/**
 * Voucher branch. Unlike the IBAN card, the whole card is clickable and forwards to onClick. It
 * uses VoucherShape for the notched ticket outline.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun VoucherCard(
    onClick: () -> Unit
) {
    LabeledContent(
        labelRes = 2131886261,
        labeledContent = {
            Icon(
                painter = painterResource(2131165504),
                contentDescription = null
            )
        }
    )
    Spacer(modifier = Modifier.height(horizontalPadding))
    // The clickable Card overload is what needs the ExperimentalMaterialApi opt-in on this
    // function.
    Card(
        onClick = onClick,
        // Reads the card's content as one element
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        shape = VoucherShape(
            cornerRadius = 24.dp,
            notchRadius = 8.dp
        ),
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        IconTextRow()
    }
}

/**
 * Body of the voucher card: an icon, a fixed gap and a bold HTML text, vertically centered in a
 * full-width row.
 */
@Composable
private fun IconTextRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131165499),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier.width(iconTextSpacing)
        )
        HtmlText(
            text = Texts.resource(2131886247),
            style = MaterialTheme.typography.subtitleBold
        )
    }
}

/**
 * Shared header for both cards. The row is horizontally centered, so the icon and label stay
 * together in the middle rather than spreading to the edges.
 */
@Composable
private fun LabeledContent(
    @StringRes labelRes: Int,
    labeledContent: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        labeledContent.invoke()
        Spacer(
            modifier = Modifier.width(iconTextSpacing)
        )
        HtmlText(
            text = Texts.resource(labelRes),
            style = MaterialTheme.typography.body1
        )
    }
}

/** Tab title of a payout method. */
private val PayoutMethod.titleRes: Int
    get() = when (this) {
        // The when has no else branch, so adding a PayoutMethod constant fails to compile until it
        // gets a title here.
        PayoutMethod.VOUCHER -> R.string.bundling_cashback_claim_payout_voucher
        PayoutMethod.IBAN -> R.string.bundling_cashback_claim_payout_iban
    }

/**
 * A typed IBAN can be edited (and is marked when invalid) with a warning to check it; a saved IBAN
 * is read-only and can be removed.
 */
@Composable
private fun IbanCardContent(
    ibanValue: IbanValue,
    isSavedIbanActive: Boolean,
    onIbanEnter: (String) -> Unit,
    onDeleteIbanClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        // The IbanValue subtype decides which form is shown: Editable gives an input plus a
        // warning card, and Saved gives a locked field plus a delete action.
        when (ibanValue) {
            is IbanValue.Editable -> {
                // Only Invalid marks the field as an error; a pending check shows it normally.
                IbanTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = ibanValue.value,
                    isError = ibanValue.validatorStatus == ValidatorStatus.Invalid,
                    enabled = isSavedIbanActive,
                    onValueChange = onIbanEnter
                )
                Spacer(modifier = Modifier.height(verticalPadding))
                DefaultTitledDisclaimerCard(
                    modifier = Modifier.fillMaxWidth(),
                    title = Texts.getText(R.string.bundling_cashback_claim_iban_warning_title),
                    message = Texts.getText(R.string.bundling_cashback_claim_iban_warning_message)
                )
            }
            is IbanValue.Saved -> {
                // readOnly with a no-op onValueChange keeps the saved value fixed; the only way to
                // change it is to delete it with the button below.
                IbanTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = ibanValue.value,
                    readOnly = true,
                    onValueChange = {}
                )
                Spacer(modifier = Modifier.height(verticalPadding))
                // Deleting is only reported through onDeleteIbanClick, and the field switches to
                // the editable form once the caller passes in a different IbanValue.
                textButton(
                    text = Texts.getText(2131886236),
                    onClick = onDeleteIbanClick
                )
            }
        }
    }
}
