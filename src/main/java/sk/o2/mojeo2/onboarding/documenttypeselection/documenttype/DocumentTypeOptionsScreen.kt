/*
 * Renders the options view model as an info dialog. The state flow is collected into Compose
 * state, and a caption heads a column with one radio card per document type. Card taps and the
 * close button call the view model directly.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.documenttype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.composables.RadioSelectableCard
import sk.o2.mojeo2.onboarding.documenttypeselection.documentTypeName
import sk.o2.text.Texts

@Composable
fun DocumentTypeOptionsScreen(model: DocumentTypeOptionsViewModel) {
  val state by model.state.collectAsState()

  InfoDialogContainer(
    onCloseClick = model::close
  ) {
    DocumentTypeRadioList(
      state = state,
      onSelected = model::documentTypeSelected,
    )
  }
}

@Composable
fun DocumentTypeRadioList(
  state: DocumentTypeOptionsViewModel.State,
  onSelected: (DocumentType) -> Unit,
) {
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // The caption text is looked up by resource id through Texts.
    Text(
      text = Texts.get(2131886984),
      modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
      style = MaterialTheme.typography.body1
    )

    // Cards follow the order of the list held in state, which the view model sorted when it built
    // its initial state.
    for (documentType in state.documentTypes) {
      RadioSelectableCard(
        modifier = Modifier.fillMaxWidth(),
        title = documentType.documentTypeName,
        selected = documentType == state.selectedDocumentType,
        onClick = { onSelected(documentType) },
      )
    }
  }
}
