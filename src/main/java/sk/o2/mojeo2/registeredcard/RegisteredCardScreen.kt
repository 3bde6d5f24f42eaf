package sk.o2.mojeo2.registeredcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.registeredcard.registerdialog.DialogType
import sk.o2.payment.ui.registeredcard.RegisteredCardState
import sk.o2.permissions.Permission
import sk.o2.text.Texts

/**
 * Payment settings: the registered card (add, renew its consent, remove) and, once a card is
 * registered, the ComfortPay section that turns automatic invoice payment on or off.
 */
@Composable
fun RegisteredCardScreen(viewModel: RegisteredCardViewModel) {
    val state by viewModel.state.collectAsState()
    val controller = viewModel.registeredCardController
    ScreenRoot {
        Column(Modifier.fillMaxSize()) {
            ToolbarWithStringRes(titleRes = R.string.registered_card_title, onBackClick = controller::close)
            val cardState = state.state.cardState
            if (cardState == RegisteredCardState.Uninitialized) {
                circularProgressBox()
                return@Column
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
            ) {
                CardSection(
                    cardState = cardState,
                    isProcessing = state.state.isProcessing,
                    onAddCard = { controller.showRegisterCardDialog(DialogType.REGISTER_CARD) },
                    onGiveConsent = { controller.showRegisterCardDialog(DialogType.GIVE_CONSENT) },
                    onRemoveCard = {
                        val comfortPayActive = state.comfortPayState?.status is RegisteredCardViewModel.State.ComfortPayState.Status.Active
                        controller.showUnregisterCardDialog(comfortPayActive)
                    },
                )
                val comfortPayState = state.comfortPayState
                if (cardState is RegisteredCardState.HasCard && comfortPayState != null &&
                    comfortPayState.permission != Permission.DENIED
                ) {
                    Spacer(Modifier.height(16.dp))
                    ComfortPaySection(comfortPayState, onClick = viewModel::comfortPayClicked)
                }
            }
        }
    }
}

@Composable
private fun CardSection(
    cardState: RegisteredCardState,
    isProcessing: Boolean,
    onAddCard: () -> Unit,
    onGiveConsent: () -> Unit,
    onRemoveCard: () -> Unit,
) {
    Card(Modifier.fillMaxWidth(), elevation = cardElevation) {
        Column(Modifier.padding(contentPadding)) {
            when (cardState) {
                is RegisteredCardState.HasCard -> {
                    Text(
                        text = Texts.formatOneArg(R.string.registered_card_number, cardState.card.number.takeLast(4)),
                        style = MaterialTheme.typography.h6,
                    )
                    if (cardState is RegisteredCardState.HasCard.StaleConsent) {
                        Spacer(Modifier.height(8.dp))
                        Text(Texts.getText(R.string.registered_card_consent_stale), style = MaterialTheme.typography.body2)
                        processingAwareFilledButton(
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            text = Texts.getText(R.string.registered_card_give_consent),
                            processing = isProcessing,
                            onClick = onGiveConsent,
                        )
                    }
                    textButtonWithPadding(
                        text = Texts.getText(R.string.registered_card_remove),
                        onClick = onRemoveCard,
                    )
                }
                else -> {
                    Text(Texts.getText(R.string.registered_card_none), style = MaterialTheme.typography.body1)
                    processingAwareFilledButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        text = Texts.getText(R.string.registered_card_add),
                        processing = isProcessing,
                        onClick = onAddCard,
                    )
                }
            }
        }
    }
}

@Composable
private fun ComfortPaySection(
    comfortPayState: RegisteredCardViewModel.State.ComfortPayState,
    onClick: () -> Unit,
) {
    val isActive = comfortPayState.status is RegisteredCardViewModel.State.ComfortPayState.Status.Active
    Card(Modifier.fillMaxWidth(), elevation = cardElevation) {
        Column(Modifier.padding(contentPadding)) {
            Text(Texts.getText(R.string.registered_card_comfort_pay_title), style = MaterialTheme.typography.h6)
            Spacer(Modifier.height(8.dp))
            Text(
                Texts.getText(
                    if (isActive) R.string.registered_card_comfort_pay_active else R.string.registered_card_comfort_pay_inactive,
                ),
                style = MaterialTheme.typography.body2,
            )
            processingAwareFilledButton(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                text = Texts.getText(
                    if (isActive) R.string.registered_card_comfort_pay_deactivate else R.string.registered_card_comfort_pay_activate,
                ),
                processing = comfortPayState.isProcessing,
                onClick = onClick,
            )
        }
    }
}
