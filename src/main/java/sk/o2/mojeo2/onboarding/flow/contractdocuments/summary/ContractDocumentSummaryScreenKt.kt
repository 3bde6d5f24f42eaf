/*
 * Renders the onboarding contract document summary with Jetpack Compose.
 * ContractDocumentSummaryScreen collects the view model's state and passes it, with the view
 * model's handlers as callbacks, to ContractDocumentSummaryContent, so the content reads nothing
 * from the view model itself. The content draws the toolbar, then hands the loaded layout to the
 * fetch signal's animatedSignalContent together with the retry callback. LoadedContent shows the
 * signer name, one card per document, signing info and a PIN hint in a scrollable area above a
 * sign button. Clicking a card sends that document's checksum back to the view model.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary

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
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.animatedSignalContent
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.titleSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.toTextColor
import sk.o2.mojeo2.onboarding.ContractSignature
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun ContractDocumentSummaryScreen(viewModel: ContractDocumentSummaryViewModel) {
  ScreenRoot {
    // The delegated state is read on every recomposition, so each new value emitted by
    // viewModel.state redraws the content below.
    val state by viewModel.state.collectAsState()

    // Bound method references tie each callback to this view model instance;
    // ContractDocumentSummaryContent receives only plain state and lambdas.
    ContractDocumentSummaryContent(
      state = state,
      onBackClick = viewModel::onBackClicked,
      onRetry = viewModel::retryClicked,
      onItemClick = viewModel::onDocumentClicked,
      onConfirmClick = viewModel::confirmClicked,
    )
  }
}

@Composable
fun ContractDocumentSummaryContent(
  state: ContractDocumentSummaryViewModel.State,
  onBackClick: () -> Unit,
  onRetry: () -> Unit,
  onItemClick: (String) -> Unit,
  onConfirmClick: () -> Unit,
) {
  Column(Modifier.fillMaxSize()) {
    OnboardingToolbarConnected(
      titleRes = R.string.onboarding_contractSummary_headerTitle,
      onBackClick = onBackClick,
    )

    // Only this lambda holds the loaded layout; onRetry goes to the signal so that its retry
    // action reaches viewModel.retryClicked.
    state.fetchSignal.animatedSignalContent(onRetry = onRetry) {
      LoadedContent(
        items = state.items,
        signerName = state.signerName,
        signatureOneTimePassword = state.signatureOneTimePassword,
        areContractAgreementsConfirmed = state.areContractAgreementsConfirmed,
        onItemClick = onItemClick,
        onConfirmClick = onConfirmClick,
      )
    }
  }
}

@Composable
fun LoadedContent(
  items: List<ContractDocumentSummaryViewModel.State.Item>?,
  signerName: String?,
  signatureOneTimePassword: ContractSignature.OneTimePassword?,
  areContractAgreementsConfirmed: Boolean,
  onItemClick: (String) -> Unit,
  onConfirmClick: () -> Unit,
) {
  Column(Modifier.fillMaxSize()) {
    // weight(1f) gives this scrollable column all the height the button leaves, so the button
    // stays at the bottom while the text and cards above it scroll.
    Column(
        Modifier
            .fillMaxWidth()
            .weight(1f)
                        .verticalScroll(rememberScrollState())
            .padding(bottom = screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // This group has horizontal screenPadding, while the PIN hint after it sits in the outer
      // column and gets no horizontal padding.
      Column(
          Modifier
              .fillMaxWidth()
              .weight(1f)
              .padding(horizontal = screenPadding, vertical = 40.dp),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // A null signer name shows as empty text, so the spacing below it stays the same.
        Text(
            text = signerName ?: "",
            color = LocalContentColor.current.toTextColor(),
            style = MaterialTheme.typography.smallText,
        )

        Spacer(Modifier.height(titleSpacing))

        Text(
            text = Texts.string(R.string.onboarding_contractSummary_subtitle),
            style = MaterialTheme.typography.h5,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(32.dp))

        // A null list shows no cards at all. The spacer goes only between cards: three items give
        // two itemSpacing gaps.
        items?.forEachIndexed { index, summaryItem ->
          if (index > 0) {
            Spacer(Modifier.height(itemSpacing))
          }
          SummaryItem(summaryItem, onItemClick)
        }

        Spacer(Modifier.height(32.dp))

        Text(
            text = Texts.string(R.string.onboarding_contractSummary_signingInfo),
            color = LocalContentColor.current.toTextColor(),
            style = MaterialTheme.typography.captionText,
            textAlign = TextAlign.Center,
        )
      }

      // The pinInfo resource is used as a format string, and the one-time password value fills its
      // placeholder. When no password is present, an empty string is inserted instead.
      Text(
          text = Texts.string(R.string.onboarding_contractSummary_pinInfo).format(signatureOneTimePassword?.value ?: ""),
          color = LocalContentColor.current.toTextColor(),
          style = MaterialTheme.typography.smallText,
      )
    }

    // Signing is allowed only once the agreements are confirmed. While the button is disabled,
    // taps never reach onConfirmClick.
    PrimaryButton(
        text = Texts.string(R.string.onboarding_contractSummary_signContractButton),
        modifier = Modifier
            .padding(start = screenPadding, top = buttonTopPadding, end = screenPadding, bottom = screenPadding)
            .fillMaxWidth(),
        enabled = areContractAgreementsConfirmed,
        onClick = onConfirmClick,
    )
  }
}

@Composable
fun SummaryItem(
  item: ContractDocumentSummaryViewModel.State.Item,
  onClick: (String) -> Unit,
) {
  Card(
      modifier = Modifier.fillMaxWidth(),
      elevation = cardElevation,
  ) {
    // clickable comes before padding, so the padded area of the card also responds to taps. The
    // checksum is the only value passed to onClick, and it reaches viewModel.onDocumentClicked.
    Column(
        Modifier
            .clickable { onClick(item.checksum) }
            .padding(screenPadding),
    ) {
      Text(
          text = item.title,
          style = MaterialTheme.typography.captionText,
      )
      // The checksum is shown as visible text under the document title.
      Text(
          text = item.checksum,
          style = MaterialTheme.typography.smallText,
      )
    }
  }
}
