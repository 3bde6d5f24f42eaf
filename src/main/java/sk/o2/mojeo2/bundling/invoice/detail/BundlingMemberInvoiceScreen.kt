/*
 * Draws the bundling member invoice screen. The outer composable collects the view model's state
 * and passes it to a stateless content composable, along with callbacks bound to view model
 * methods. The content shows a toolbar and the invoice items, so it can be previewed or tested
 * without a view model.
 */
package sk.o2.mojeo2.bundling.invoice.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaContent

@Composable
fun BundlingMemberInvoiceScreen(model: BundlingMemberInvoiceViewModel) {
    ScreenRoot(
        navigationBarsPadding = true,
    ) {
        // collectAsState recomposes the screen on each new state emission, so the invoice items
        // stay current.
        val state by model.state.collectAsState()

        BundlingMemberInvoiceContent(
            state = state,
            onNavigateBack = model::onNavigateBack,
            onPayClick = model::onPayClick,
            onCopyClick = model::onCopy,
        )
    }
}

@Composable
fun BundlingMemberInvoiceContent(
    state: BundlingMemberInvoiceViewModel.State,
    onNavigateBack: () -> Unit,
    onPayClick: () -> Unit,
    onCopyClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithStringRes(
            titleRes = R.string.bundling_second_person_title,
            onBackClick = onNavigateBack,
        )
        // Items are always shown enabled. The copy callback gets two arguments but only forwards
        // the second, the value, to onCopyClick.
        EvdeRaContent(
            items = state.items,
            isEnabled = true,
            onPayClick = onPayClick,
            onAttachmentDownloadClick = {},
            onCopyPaymentDataToClipboardClick = { _, value -> onCopyClick(value) },
            onInvoiceExplanationDetailClick = {},
        )
    }
}
