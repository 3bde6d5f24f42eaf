package sk.o2.mojeo2.onboarding.flow.deposit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts

@Composable
internal fun DepositScreen(viewModel: DepositViewModel) {
    val state by viewModel.state.collectAsState()
    ScreenBody(
        state = state,
        onExitClicked = viewModel::exitClicked,
        onContinueClicked = viewModel::continueClick,
    )
}

/**
 * The deposit items with their amounts, then the one-time price with and without the deposit.
 * Until the price summary gives a deposit, only the toolbar and the continue button are drawn.
 */
@Composable
internal fun ScreenBody(
    state: DepositViewModel.State,
    onExitClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    ScreenRoot {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = Texts.get(R.string.onboarding_deposit_title),
                    style = MaterialTheme.typography.h6,
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                )
                IconButton(onClick = onExitClicked) {
                    Icon(Icons.Filled.Close, contentDescription = Texts.get(R.string.onboarding_deposit_exit))
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val deposit = state.deposit
                if (deposit != null) {
                    for (item in deposit.items) {
                        PriceRow(label = item.title, amount = item.amount)
                    }
                    Divider()
                    PriceRow(label = Texts.get(R.string.onboarding_deposit_price_without_deposit), amount = deposit.priceWithoutDeposit)
                    PriceRow(label = Texts.get(R.string.onboarding_deposit_price_with_deposit), amount = deposit.priceWithDeposit)
                }
            }
            Button(
                onClick = onContinueClicked,
                modifier = Modifier.fillMaxWidth().padding(20.dp),
            ) {
                Text(Texts.get(R.string.onboarding_deposit_continue))
            }
        }
    }
}

@Composable
private fun PriceRow(label: String, amount: Double) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text = label, style = MaterialTheme.typography.body1, modifier = Modifier.weight(1f))
        Text(text = amount.formatPrice(includeEuroCents = true), style = MaterialTheme.typography.body1)
    }
}
