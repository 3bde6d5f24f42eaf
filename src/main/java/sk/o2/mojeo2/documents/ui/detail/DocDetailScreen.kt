/*
 * Renders the document detail screen from the view model's state flow as a toolbar with back
 * navigation above a scrolling column. Items are drawn in list order. A HeaderItem becomes a
 * coloured block with a title, a category badge and an open-document button. Each DetailItem
 * becomes a card of label and value rows. Back clicks and open-document clicks call straight into
 * the view model's methods.
 */
package sk.o2.mojeo2.documents.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.infoBadge as Badge
import sk.o2.mojeo2.base.composables.processingAwareContouredButton as ProcessingAwareContouredButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.contentPadding as paddingM
import sk.o2.mojeo2.base.theme.itemSpacing as paddingS
import sk.o2.text.Texts

@Composable
fun DocDetailScreen(
    viewModel: DocDetailViewModel
) {
  // Collecting the flow as state recomposes the screen on each new state value.
  val state by viewModel.state.collectAsState()
  with(viewModel) {
    ScreenRoot {
      DocDetailContent(
          detail = state.items?.filterIsInstance<DocDetailItem>(),
          isProcessing = state.isProcessing,
          onBackClick = ::onBackClick,
          onOpenAttachment = ::downloadDocument
      )
    }
  }
}

@Composable
private fun DocDetailContent(
    detail: List<DocDetailItem>?,
    isProcessing: Boolean,
    onBackClick: () -> Unit,
    onOpenAttachment: () -> Unit
) {
  Column(modifier = Modifier.fillMaxSize()) {
    ToolbarWithStringRes(
        titleRes = R.string.documents_detail_title,
        onBackClick = onBackClick
    )
    DetailList(
        detail = detail,
        isProcessing = isProcessing,
        openAttachment = onOpenAttachment
    )
  }
}

@Composable
fun DetailList(
    detail: List<DocDetailItem>?,
    isProcessing: Boolean,
    openAttachment: () -> Unit
) {
  Column(
      Modifier.fillMaxSize().verticalScroll(rememberScrollState()).navigationBarsPadding()
  ) {
    // Null detail draws nothing, leaving just the empty scrollable column under the toolbar.
    detail?.forEach { detailItem ->
      when (detailItem) {
        is HeaderItem -> {
          HeaderItem(detailItem, isProcessing, openAttachment)
        }
        is DetailItem -> {
          DetailCard(
              modifier = Modifier.padding(start = paddingM, top = paddingM, end = paddingM)
          ) {
            // Each pair becomes one label row from first, placed above one value row from second.
            detailItem.items.forEach {
              DetailParam(
                  this, it.first, it.second
              )
            }
          }
        }
      }
    }
  }
}

@Composable
private fun HeaderItem(
    headerItem: HeaderItem,
    isProcessing: Boolean,
    onOpenAttachment: () -> Unit
) {
  // The primaryVariant background sets the header apart from the elevated cards below it.
  Column(
      modifier = Modifier.background(MaterialTheme.colors.primaryVariant).padding(paddingM)
  ) {
    Text(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().withTestTag("titleText"),
        text = headerItem.title,
        style = MaterialTheme.typography.h1
    )
    Badge(
        modifier = Modifier.padding(vertical = paddingS).withTestTag("categoryBadge"),
        text = headerItem.label
    )
    // The button receives isProcessing, so it reflects the download state; clicking it only
    // forwards to onOpenAttachment, which is the view model's downloadDocument.
    ProcessingAwareContouredButton(
        Modifier.fillMaxWidth().padding(top = paddingS).withTestTag("showDocumentButton"),
        Texts.getText(R.string.document_show_document_button),
        Texts.getText(R.string.document_show_document_button),
        isProcessing,
        true
    ) { onOpenAttachment() }
  }
}

@Composable
private fun DetailCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
  Card(
      modifier = modifier,
      elevation = cardElevation) {
    // Card content is laid out in one column, so the parameter rows stack vertically inside the
    // card.
    Column(content = content)
  }
}

@Composable
internal fun DetailParam(
    columnScope: ColumnScope,
    label: String,
    value: String
) {
  with(columnScope) {
    // Label row, drawn as a caption in onSecondaryColor; the value row below uses the body1 style.
    Text(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().withTestTag("docDetailParamText"),
        text = label,
        style = MaterialTheme.typography.caption,
        color = MaterialTheme.colors.onSecondaryColor
    )
    Text(
        modifier = Modifier.wrapContentHeight().fillMaxWidth().withTestTag("docDetailValueText"),
        text = value,
        style = MaterialTheme.typography.body1
    )
  }
}
