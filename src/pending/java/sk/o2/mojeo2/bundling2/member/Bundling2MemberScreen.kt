/*
 * Renders the bundling member detail screen as a toolbar above a scrolling list of rows. The entry
 * composable collects the view model's state and passes its item list and the model's handlers
 * into ScreenBody. ScreenBody holds no view model, so the preview can call it with an empty list.
 * Inside the list, each item variant is matched to its row composable, and each row gets only the
 * callbacks it needs.
 */
package sk.o2.mojeo2.bundling2.member

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.collectAsState
import sk.o2.compose.plus
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.withLazyListState
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.bundling2.member.composables.headerRow
import sk.o2.mojeo2.bundling2.member.composables.missingInvoiceApprovalRow
import sk.o2.mojeo2.bundling2.member.composables.sectionTitleRow
import sk.o2.mojeo2.bundling2.member.composables.settingsRow
import sk.o2.mojeo2.bundling2.member.composables.sharedDataManagementRow
import sk.o2.mojeo2.bundling2.member.composables.suspendedRow
import sk.o2.mojeo2.bundling2.member.composables.tariffTitleRow
import sk.o2.mojeo2.bundling2.member.composables.unpaidInvoiceRow

@Composable
fun Bundling2MemberScreen(model: Bundling2MemberViewModel) {
    ScreenRoot(drawBehindSystemBars = true) {
        // The `by` delegate reads the latest collected state, so each new state re-runs ScreenBody
        // with the current item list.
        val uiState by model.state.collectAsState()
        ScreenBody(
            items = uiState.items,
            onBack = model::backClicked,
            onFaqClicked = model::faqClicked,
            onInvoiceDetailClicked = model::invoiceDetailClicked,
            onInvoicePaymentClicked = model::invoicePaymentClicked,
            onSharedDataChanged = model::isSharedDataUsageAllowedChanged,
            onSetIsAdminClicked = model::setIsAdminClicked,
            onRemoveMemberClicked = model::removeMemberClicked
        )
    }
}

@Composable
fun ScreenBody(
    items: List<Item>,
    onBack: () -> Unit,
    onFaqClicked: () -> Unit,
    onInvoiceDetailClicked: () -> Unit,
    onInvoicePaymentClicked: () -> Unit,
    onSharedDataChanged: (Boolean) -> Unit,
    onSetIsAdminClicked: () -> Unit,
    onRemoveMemberClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Toolbar(
            subtitle = R.string.bundling_member_title,
            onBackClicked = onBack
        )
        // The list state is remembered so the scroll position survives recomposition. The same
        // instance goes to both withLazyListState and the LazyColumn, so they share one scroll
        // position.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .withLazyListState(listState),
            state = listState,
            contentPadding = WindowInsets.systemBars.asPaddingValues() + PaddingValues(bottom = bottomPadding)
        ) {
            // Keys come from each item's kind, so no two items in the list may share a kind,
            // because LazyColumn rejects duplicate keys. animateItem uses these keys to animate
            // rows that are inserted, removed or moved. Content type is the item's class simple
            // name, which lets rows of the same variant reuse each other's compositions.
            items(
                count = items.size,
                key = { items[it].kind },
                contentType = { items[it]::class.simpleName },
                itemContent = { index ->
                    val item = items[index]
                    val rowModifier = Modifier
                        .animateItem()
                        .fillMaxWidth()
                    when (item) {
                        is Item.Header -> headerRow(rowModifier, item)
                        is Item.SectionTitle -> sectionTitleRow(rowModifier, item)
                        is Item.Settings -> settingsRow(rowModifier, item, onSetIsAdminClicked, onRemoveMemberClicked)
                        is Item.SharedDataManagement -> sharedDataManagementRow(rowModifier, item, onSharedDataChanged)
                        // Suspended and MissingInvoiceApproval are matched by value rather than
                        // with `is`, so each is a single instance. Suspended, TariffTitle and
                        // UnpaidInvoice also receive their list index.
                        Item.Suspended -> suspendedRow(rowModifier, index, onFaqClicked)
                        Item.MissingInvoiceApproval -> missingInvoiceApprovalRow(rowModifier)
                        is Item.TariffTitle -> tariffTitleRow(rowModifier, index, item)
                        is Item.UnpaidInvoice -> unpaidInvoiceRow(
                            rowModifier,
                            index,
                            item,
                            onInvoiceDetailClicked,
                            onInvoicePaymentClicked
                        )
                    }
                },
            )
        }
    }
}

@Preview
@Composable
private fun Bundling2MemberPreview() {
    // With an empty item list, the preview shows only the toolbar on the themed white background.
    Theme({ Color.White }) {
        ScreenBody(
            items = emptyList(),
            onBack = {},
            onFaqClicked = {},
            onInvoiceDetailClicked = {},
            onInvoicePaymentClicked = {},
            onSharedDataChanged = {},
            onSetIsAdminClicked = {},
            onRemoveMemberClicked = {}
        )
    }
}
