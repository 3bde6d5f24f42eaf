/*
 * Shows the cashback claim screen. The entry composable collects the view model's state flow and
 * passes it to a stateless content composable, along with one small action object per user event.
 * Each action object wraps the same model, so every event goes back to the model and changes the
 * state collected here. The content derives enable flags, then lays out a toolbar, a scrolling
 * amount and payout section, and a confirm button below it.
 */
package sk.o2.mojeo2.bundling.cashback.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.PayoutMethod
import sk.o2.mojeo2.bundling.cashback.claim.composables.PayoutMethodContent
import sk.o2.mojeo2.bundling.cashback.claim.composables.SelectAmountContent
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts
import sk.o2.validation.ValidatorStatus

@Composable
fun BundlingCashbackClaimScreen(model: BundlingCashbackClaimViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        content = {
            val state by model.state.collectAsState()
            BundlingCashbackClaimContent(
                state = state,
                onBack = PopControllerAction(model),
                onIncrease = FirstUpdateAction(model),
                onDecrease = SecondUpdateAction(model),
                onPayoutMethodSelected = PayoutMethodSelectedAction(model),
                onIbanChange = RefreshSavedIbanAction(model),
                onIbanEntered = IbanEnteredAction(model),
                onVoucherClick = OpenAboutVoucherAction(model),
                onSubmit = ConfirmClaimAction(model)
            )
        }
    )
}

@Composable
fun BundlingCashbackClaimContent(
    state: BundlingCashbackClaimViewModel.State,
    onBack: () -> Unit,
    onIncrease: () -> Unit,
    onDecrease: () -> Unit,
    onPayoutMethodSelected: (PayoutMethod) -> Unit,
    onIbanChange: () -> Unit,
    onIbanEntered: (String) -> Unit,
    onVoucherClick: () -> Unit,
    onSubmit: () -> Unit
) {
    // The flags are recomputed from state on every recomposition. The local anonymous object only
    // groups them, so its members can be read as input.x further down.
    val input = state.run {
        object {
            /**
             * Only the Eligible variant counts. Any other eligibility disables the amount buttons,
             * the saved IBAN section and the confirm button.
             */
            val claimEnabledByServer = claimEligibility is BundlingCashbackClaimViewModel.State.ClaimEligibility.Eligible
            /**
             * While a claim is processing, amount changes and the saved IBAN control are locked as
             * well.
             */
            val claimEnabled = claimEnabledByServer && isProcessing.not()
            // Adding stops at the open amount, taking away at one step of 5.0.
            val hasIncreaseEnabled = claimEnabled && selectedCashbackAmount < maxAmount
            /**
             * For example, at 10.0 minus is enabled and steps down to 5.0, where it turns off.
             * Stepping down from a multiple of 5 therefore never goes below 5.0.
             */
            val hasDecreaseEnabled = claimEnabled && selectedCashbackAmount > 5.0
            /**
             * The checks run in order: server eligibility, then processing, then whether the
             * chosen payout method has usable details. ConfirmClaimAction repeats only the last
             * check.
             */
            val buttonEnabled = when {
                claimEnabledByServer.not() -> false
                isProcessing -> false
                else -> when (payoutMethod) {
                    PayoutMethod.VOUCHER -> true
                    // An editable IBAN must have passed validation, while a saved one is always
                    // accepted. There is no else branch, so any new IbanValue variant must be
                    // handled here.
                    PayoutMethod.IBAN -> when (val iban = ibanValue) {
                        is BundlingCashbackClaimViewModel.State.IbanValue.Editable -> iban.validatorStatus == ValidatorStatus.Valid
                        is BundlingCashbackClaimViewModel.State.IbanValue.Saved -> true
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = R.string.common_title_claim_cashback,
            onBackClick = onBack,
        )

        // weight(1f) gives the scrolling column only the height left over after the toolbar,
        // spacers and button, so the confirm button stays on screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            SelectAmountContent(
                amount = state.selectedCashbackAmount,
                minusEnabled = input.hasDecreaseEnabled,
                plusEnabled = input.hasIncreaseEnabled,
                onMinusClick = onDecrease,
                onPlusClick = onIncrease
            )
            // The saved IBAN section follows claimEnabled, not buttonEnabled, and its delete click
            // is routed to onIbanChange.
            PayoutMethodContent(
                selectedPayoutMethod = state.payoutMethod,
                ibanValue = state.ibanValue,
                claimEligibility = state.claimEligibility,
                isSavedIbanActive = input.claimEnabled,
                onPayoutMethodClick = onPayoutMethodSelected,
                onAboutVoucherClick = onVoucherClick,
                onIbanEnter = onIbanEntered,
                onDeleteIbanClick = onIbanChange,
            )
        }
        Spacer(Modifier.height(sectionSpacing))
        // The button is disabled whenever processing is true, so a second submit cannot be started
        // from it while the progress state is shown.
        processingAwareFilledButton(
            text = Texts.getText(R.string.bundling_cashback_claim_confirm_claim),
            processing = state.isProcessing,
            enabled = input.buttonEnabled,
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenPadding)
        )
        Spacer(Modifier.height(screenPadding))
    }
}
