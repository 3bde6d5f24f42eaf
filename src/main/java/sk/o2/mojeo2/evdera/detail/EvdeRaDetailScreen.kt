/*
 * Renders the financial document detail screen from the view model's state flow.
 * EvdeRaDetailScreen collects the state and binds view-model methods as callbacks.
 * composeDetailLayout takes only state and lambdas, and it draws a toolbar above the content list.
 */
package sk.o2.mojeo2.evdera.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.evdera.R
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContent
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem

@Composable
internal fun EvdeRaDetailScreen(viewModel: EvdeRaDetailViewModel) {
    ScreenRoot() {
        // collectAsState recomposes this block each time the state flow emits, so the layout
        // always draws the latest state.
        val state = viewModel.state.collectAsState().value
        composeDetailLayout(
            state,
            onBackClick = viewModel::onBack,
            onDownloadClick = viewModel::onDownloadClick,
            onPayClick = { viewModel.onPayClick(false) },
            onCopyClick = viewModel::onCopyClick,
            onExplanationClick = viewModel::onExplanationClick
        )
    }
}

@Composable
internal fun composeDetailLayout(
    state: EvdeRaDetailViewModel.State,
    onBackClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onPayClick: () -> Unit,
    onCopyClick: (EvdeRaDetailItem.PaymentData.CopyType, String) -> Unit,
    onExplanationClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarWithStringRes(
            Modifier.withTestTag("evdeRaDetailScreenToolbar"),
            R.string.fin_doc_detail_screen_title,
            onBackClick
        )
        // The content receives isEnabled = false while state.isProcessing is true. The toolbar's
        // back callback is wired separately and does not get this flag.
        EvdeRaContent(
            items = state.items,
            isEnabled = !state.isProcessing,
            onPayClick = onPayClick,
            onAttachmentDownloadClick = onDownloadClick,
            onCopyPaymentDataToClipboardClick = onCopyClick,
            onInvoiceExplanationDetailClick = onExplanationClick
        )
    }
}
