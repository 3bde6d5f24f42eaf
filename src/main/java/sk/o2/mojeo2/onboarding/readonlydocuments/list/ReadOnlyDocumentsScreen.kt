/*
 * Shows the onboarding screen that lists read-only documents under a toolbar, with a confirm
 * button below. ReadOnlyDocumentsScreen reads the view model's state and hands its exit, confirm
 * and open-document methods down as callbacks. ReadOnlyDocumentsBody gives the fetched list to
 * ReadOnlyDocumentsContent through the fetch signal's animated content. Each DocumentCard reports
 * clicks with a plain id string, which is wrapped back into a DocumentId before it reaches the
 * view model. ProcessingContent is a separate centered spinner with a text line.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.rememberLazyListState
import sk.o2.compose.animatedSignalContent
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.drawLazyListOverscrollOverlay
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.SectionSpacing
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument
import sk.o2.text.Texts

@Composable
internal fun ReadOnlyDocumentsScreen(model: ReadOnlyDocumentsViewModel) {
  ScreenRoot(
    statusBarsPadding = true
  ) {
    // Reading the state through collectAsState().value makes every new state value recompose the
    // body.
    ReadOnlyDocumentsBody(
      state = model.state.collectAsState().value,
      onCloseClick = model::exitClicked,
      onConfirm = model::confirmClicked,
      onDocumentClick = model::openDocument
    )
  }
}

@Composable
private fun ReadOnlyDocumentsBody(
  state: ReadOnlyDocumentsViewModel.State,
  onCloseClick: () -> Unit,
  onConfirm: () -> Unit,
  onDocumentClick: (ReadOnlyDocument.DocumentId) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize()
  ) {
    OnboardingToolbarConnected(
      titleRes = R.string.onboarding_readonly_documents_toolbar_title,
      onActionClick = onCloseClick,
    )

    // The lambda's argument is the fetched document list. isProcessing is read from the same state
    // object, so the button follows the current state.
    state.fetchSignal.animatedSignalContent {
      ReadOnlyDocumentsContent(
        list = it,
        onConfirm = onConfirm,
        onDocumentClick = onDocumentClick,
        isProcessing = state.isProcessing
      )
    }
  }
}

@Composable
internal fun ReadOnlyDocumentsContent(
  list: List<ReadOnlyDocument>,
  onConfirm: () -> Unit,
  onDocumentClick: (ReadOnlyDocument.DocumentId) -> Unit,
  isProcessing: Boolean,
) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .navigationBarsPadding()
  ) {
    // The list state is remembered so the scroll position survives recomposition. The same
    // instance is given to both the list and the overscroll overlay so the overlay follows the
    // real scroll.
    val listState = rememberLazyListState()
    // weight(1f) gives the list only the height left after the button. Long lists then scroll
    // while the confirm button stays visible at the bottom.
    LazyColumn(
      state = listState,
      modifier = Modifier
        .weight(1f)
        .drawLazyListOverscrollOverlay(listState),
      contentPadding = PaddingValues(
        start = ScreenPadding,
        top = SectionSpacing,
        end = ScreenPadding,
        bottom = ScreenPadding
      ),
      verticalArrangement = Arrangement.spacedBy(ItemSpacing)
    ) {
      // DocumentCard works with raw strings, so the id is unwrapped with .value here and rewrapped
      // into a DocumentId in the click handler.
      items(list) { document ->
        DocumentCard(
          documentId = document.id.value,
          documentName = document.name,
          onClick = { onDocumentClick(ReadOnlyDocument.DocumentId(it)) }
        )
      }
    }

    // The processing flag is passed to the button so it can show that a confirmation is in
    // progress.
    processingAwareFilledButton(
      modifier = Modifier
        .padding(ScreenPadding)
        .fillMaxWidth(),
      processing = isProcessing,
      text = Texts.getText(R.string.onboarding_readonly_documents_confirm),
      onClick = onConfirm,
    )
  }
}

@Composable
internal fun ProcessingContent() {
  // The background comes before the padding in the modifier chain, so its color also fills the
  // padded border.
  Column(
    modifier = Modifier
      .background(MaterialTheme.colors.background, RectangleShape)
      .fillMaxSize()
      .navigationBarsPadding()
      .padding(ScreenPadding),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    circularProgressBar()
    Spacer(modifier = Modifier.height(SectionSpacing))
    Text(
      text = Texts.getText(R.string.root_signing_document_sign_document_progress_body_text),
      modifier = Modifier.fillMaxWidth(),
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DocumentCard(
  documentId: String,
  documentName: String,
  onClick: (String) -> Unit,
) {
  // Using a clickable Card overload needs the ExperimentalMaterialApi opt-in. The click hands back
  // the same documentId the card was built with.
  Card(
    modifier = Modifier.fillMaxWidth(),
    elevation = CardElevation,
    onClick = { onClick(documentId) }
  ) {
    Text(
      text = documentName,
      style = MaterialTheme.typography.body1,
    )
  }
}
