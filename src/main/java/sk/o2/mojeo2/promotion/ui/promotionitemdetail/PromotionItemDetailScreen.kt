/*
 * Renders the promotion item detail screen from the view model's state flow. It shows a spinner
 * until a body exists, an error message with retry, or the loaded content. Every click handler is
 * an action object wrapping the same view model, so these composables never touch navigation,
 * clipboard or dialogs directly. Loaded content scrolls vertically and stacks a header, an
 * optional code row and the conditions.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.utils.getErrorMessage
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.CodeRow
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.ConditionsRow
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables.HeaderRow
import sk.o2.text.Texts

@Composable
fun PromotionItemDetailScreen(model: PromotionItemDetailViewModel) {
  // Edge-to-edge drawing lets content extend behind the system bars, which is why the loaded body
  // adds safe drawing padding.
  ScreenRoot(backgroundColor = MaterialTheme.colors.background, edgeToEdge = true) {
    // Collecting the state flow recomposes this screen on every new state value.
    val state by model.state.collectAsState()
    // A null uiState or body, and any body that is neither error nor loaded, falls through to the
    // spinner.
    when (val body = state.uiState?.body) {
      is UiState.Body.Error -> ErrorBody(body, RetryAction(model))
      is UiState.Body.Loaded ->
          LoadedBody(
              body,
              ActivationAction(model),
              CopyCodeAction(model),
              OpenExpandedCodeAction(model),
              LinkAction(model),
          )
      else -> LoadingIndicator()
    }
  }
}

/**
 * Centers a progress indicator over the whole screen while no body is available.
 */
@Composable
private fun LoadingIndicator() {
  Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
  ) {
    CircularProgressIndicator()
  }
}

/**
 * Centers the error message inside screen padding and forwards the retry handler unchanged.
 */
@Composable
private fun ErrorBody(
    error: UiState.Body.Error,
    onRetry: () -> Unit,
) {
  Box(
      modifier = Modifier
          .fillMaxSize()
          .padding(screenPadding),
      contentAlignment = Alignment.Center,
  ) {
    ErrorMessage(error.throwable, onRetry)
  }
}

/**
 * Stacks a fixed error title, a message derived from the throwable and a full-width retry button.
 */
@Composable
private fun ErrorMessage(e: Throwable, onRetry: () -> Unit) {
  Column(
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
        text = Texts.getText(R.string.promotion_item_error_title),
        style = MaterialTheme.typography.h6,
        textAlign = TextAlign.Center,
    )
    // The gap under the title uses screen padding, and the gap above the button uses the smaller
    // spacing.
    Spacer(Modifier.height(screenPadding))
    Text(
        text = e.getErrorMessage(),
        style = MaterialTheme.typography.body2,
        textAlign = TextAlign.Center,
        color = resolveContentColor(LocalContentColor.current),
    )
    Spacer(Modifier.height(smallSpacing))
    primaryOutlinedButton(
        onClick = onRetry,
        text = Texts.getText(R.string.promotion_item_error_retry),
        modifier = Modifier.fillMaxWidth(),
    )
  }
}

/**
 * Lays out a loaded item and receives each click handler from the screen so that it stays free of
 * view model access.
 */
@Composable
private fun LoadedBody(
    loaded: UiState.Body.Loaded,
    onActionClick: () -> Unit,
    onCopyClick: () -> Unit,
    onExpandCodeClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
  Column(
      modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .safeDrawingPadding(),
      horizontalAlignment = Alignment.Start,
  ) {
    HeaderRow(loaded.header)
    // The code row with its activation, copy and expand handlers appears only when the item has a
    // code.
    loaded.code?.let {
      CodeRow(
          code = it,
          onActionClick = onActionClick,
          onCopyTextCodeToClipboardClick = onCopyClick,
          onExpandCodeClick = onExpandCodeClick,
      )
    }
    // Links tapped inside the conditions are passed to the link handler.
    ConditionsRow(loaded.conditions, onLinkClick)
  }
}
