package sk.o2.mojeo2.bundling.cashback.claim.confirmation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.CheckBox
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun CashbackClaimConfirmationScreen(viewModel: CashbackClaimConfirmationViewModel) {
    val state by viewModel.state.collectAsState()
    ScreenRoot {
        ScreenBody(
            claimedAmount = state.claimedAmount,
            iban = state.iban,
            saveIbanSection = state.saveIbanSection,
            onBackClick = viewModel::backClicked,
            onSaveIbanClick = viewModel::saveIbanClicked,
            onConfirmClick = viewModel::confirmClicked,
        )
    }
}

@Composable
fun ScreenBody(
    claimedAmount: Double,
    iban: String?,
    saveIbanSection: CashbackClaimConfirmationViewModel.State.SaveIbanSection?,
    onBackClick: () -> Unit,
    onSaveIbanClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = R.string.bundling_cashback_claim_confirmation_title, onBackClick = onBackClick)
        Column(Modifier.weight(1f).padding(16.dp)) {
            Text(Texts.getText(R.string.bundling_cashback_claim_confirmation_description), style = MaterialTheme.typography.body1)
            Spacer(Modifier.height(16.dp))
            Text(formatPrice(claimedAmount, true), style = MaterialTheme.typography.h5)
            // A voucher has no IBAN to show or save.
            if (iban != null) {
                Spacer(Modifier.height(16.dp))
                Text(iban, style = MaterialTheme.typography.body1)
            }
            if (saveIbanSection != null) {
                Spacer(Modifier.height(16.dp))
                SaveIbanCheckbox(saveIbanSection.isChecked, onSaveIbanClick)
            }
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = Texts.getText(R.string.bundling_cashback_claim_confirm_claim),
            onClick = onConfirmClick,
        )
    }
}

@Composable
fun SaveIbanCheckbox(isChecked: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        CheckBox(isChecked)
        Spacer(Modifier.width(8.dp))
        Text(Texts.getText(R.string.bundling_cashback_claim_confirmation_save_iban), style = MaterialTheme.typography.body2)
    }
}
