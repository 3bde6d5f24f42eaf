/*
 * Compose UI for choosing an onboarding transaction type. TransactionTypeScreen collects the view
 * model's state and hands it, with the view model's handlers, to TransactionTypeContent. That
 * composable stacks the onboarding toolbar above Content, which shows a title, one row per
 * TransactionType entry and a help button. Each row is disabled and faded while the state reports
 * processing, and a click passes the row's type back to the view model.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun Content(
  isProcessing: Boolean,
  onTransactionTypeClick: (OnboardingState.TransactionType) -> Unit,
  onHelpClick: () -> Unit
) {
  // Padding is applied before verticalScroll, so the padded column scrolls as one block when it is
  // taller than the screen.
  Column(
    Modifier.fillMaxSize().padding(ScreenPadding).verticalScroll(rememberScrollState()),
    Arrangement.Top,
    Alignment.CenterHorizontally
  ) {
    Spacer(Modifier.weight(1f, true))
    Text(
      text = Texts.getText(R.string.transaction_type_title),
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.subtitle1
    )
    Spacer(Modifier.height(40.dp))
    Column(
      Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // Rows follow the enum's declaration order, and while isProcessing is true every row is
      // disabled, so row clicks are ignored until it turns false.
      for (transactionType in OnboardingState.TransactionType.entries) {
        TransactionTypeRow(transactionType, !isProcessing, onTransactionTypeClick)
      }
    }
    Spacer(Modifier.weight(1f, true))
    Spacer(Modifier.height(buttonTopPadding))
    // The help button takes no enabled flag, so it stays clickable while processing.
    accentTextButton(
      modifier = Modifier.fillMaxWidth(),
      text = Texts.getText(R.string.transaction_type_help),
      onClick = onHelpClick
    )
  }
}

@Composable
fun TransactionTypeContent(
  state: TransactionTypeViewModel.State,
  onBackClick: () -> Unit,
  onExitClick: () -> Unit,
  onTransactionTypeClick: (OnboardingState.TransactionType) -> Unit,
  onHelpClick: () -> Unit
) {
  Column(
    Modifier.fillMaxSize(),
    Arrangement.Top,
    Alignment.Start
  ) {
    OnboardingToolbarConnected(R.string.transaction_type_toolbar_title, onBackClick, onExitClick)
    // Only isProcessing is read from the state here.
    Content(state.isProcessing, onTransactionTypeClick, onHelpClick)
  }
}

@Composable
fun TransactionTypeRow(
  type: OnboardingState.TransactionType,
  enabled: Boolean,
  onClick: (OnboardingState.TransactionType) -> Unit
) {
  // The alpha animates between 1.0 and ContentAlpha.disabled instead of jumping when enabled
  // flips.
  val alpha by animateFloatAsState(targetValue = if (enabled) 1.0f else ContentAlpha.disabled)
  // Material Text reads LocalContentAlpha for its default colour, so both texts below pick up the
  // animated alpha.
  CompositionLocalProvider(LocalContentAlpha.provides(alpha)) {
    // Title and description depend on the transaction type
    val (titleRes, descriptionRes) = when (type) {
      // Only ACTIVATION gets its own strings, and every other entry falls to else, so any entry
      // added to the enum shows the transfer title and description.
      OnboardingState.TransactionType.ACTIVATION ->
        Pair(R.string.transaction_type_activation_title, R.string.transaction_type_activation_description)
      else ->
        Pair(R.string.transaction_type_transfer_title, R.string.transaction_type_transfer_description)
    }
    Column(
      Modifier
        .fillMaxWidth()
        .clickable(enabled = enabled) { onClick(type) }
    ) {
      Text(text = Texts.getText(titleRes), style = MaterialTheme.typography.subtitle1)
      Text(text = Texts.getText(descriptionRes), style = MaterialTheme.typography.body2)
    }
  }
}

@Composable
fun TransactionTypeScreen(viewModel: TransactionTypeViewModel) {
  ScreenRoot {
    // collectAsState recomposes this screen whenever the view model's state emits a new value.
    val state by viewModel.state.collectAsState()
    // Method references pass the view model's handlers through unchanged, and
    // transactionTypeClicked receives the type from the clicked row.
    TransactionTypeContent(state, viewModel::navigateBack, viewModel::navigateToExitFlow, viewModel::transactionTypeClicked, viewModel::onHelpClick)
  }
}
