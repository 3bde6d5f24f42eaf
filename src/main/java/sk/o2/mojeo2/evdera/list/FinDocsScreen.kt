/*
 * Renders the financial documents screen with Jetpack Compose. FinDocsScreen collects the view
 * model's state and passes it, with the model's methods as callbacks, to FinDocsStateContent.
 * FinDocsStateContent draws nothing until state.items is non-null, then hands the list to Content.
 * Content turns each item subtype into a header, a section title or a document card inside one
 * LazyColumn, and jumps to the top when the scroll-to-top event fires. Unpaid documents get an
 * extra payment row whose button passes the item back through onPayClick, while
 * FinDocsEmptyOrLoading is a separate full-screen spinner or empty-state text.
 */
package sk.o2.mojeo2.evdera.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.withTestTag
import sk.o2.compose.stateevents.EventEffect
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.backgroundColor
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacerHeight
import sk.o2.mojeo2.base.theme.surfaceColor
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType
import sk.o2.mojeo2.evdera.uicomponents.PaymentStatusText
import sk.o2.text.Texts

/**
 * Draws the whole list and routes every click to the matching callback; the event and
 * onScrollToTopConsumed are given together to EventEffect, so the view model learns when the
 * scroll request has been handled.
 */
@Composable
fun Content(
    list: List<EvdeRaItem>,
    event: StateEvent,
    onDocumentClick: (EvdeRaId) -> Unit,
    onPayClick: (UnpaidListItemDetail) -> Unit,
    onPayAllClick: () -> Unit,
    onInstallmentsClick: () -> Unit,
    onScrollToTopConsumed: () -> Unit
) {
    // The list state is remembered so it survives recomposition and is the same object both the
    // LazyColumn and the scroll effect act on.
    val listState = rememberLazyListState()

    EventEffect(event, onScrollToTopConsumed) {
        // scrollToItem is a suspending jump with no animation, so the list lands on the first
        // entry at once.
        listState.scrollToItem(0)
    }

    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // Keying by item.key keeps each row's composition tied to its item when the list changes,
        // and contentType by class lets Compose reuse slots only between rows of the same subtype.
        items(
            items = list,
            key = { it.key },
            contentType = { it::class },
            itemContent = { item ->
                when (item) {
                    is SectionTitleItem -> SectionTitle(title = item.title)
                    is UnpaidSectionTitle -> SectionTitle(
                        title = item.title,
                        buttonText = item.buttonText,
                        onButtonClick = onPayAllClick
                    )

                    is InstallmentsSectionTitle -> SectionTitle(
                        title = item.title,
                        buttonText = item.buttonText,
                        onButtonClick = onInstallmentsClick
                    )

                    is EvdeRaDocumentItem -> FinDocumentItemCard(
                        evdeRaDocument = item,
                        onDocumentClick = onDocumentClick,
                        onPayClick = onPayClick
                    )

                    is HeaderItem -> FinDocsHeader()
                }
            }
        )
    }
}

/**
 * Full-width h1 heading on the surface colour, marked as a heading for accessibility, followed by
 * a 6 dp gap before the first list entry.
 */
@Composable
private fun FinDocsHeader() {
    Text(
        text = Texts.getText(2131887645),
        modifier = Modifier
            .wrapContentHeight()
            .background(MaterialTheme.colors.surfaceColor, RectangleShape)
            .padding(
                vertical = horizontalPadding,
                horizontal = horizontalPadding
            )
            .fillMaxWidth()
            .semantics { heading() }
            .withTestTag("finDocsScreenHeaderContentText"),
        style = MaterialTheme.typography.h1
    )
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * Card with an onClick parameter is an experimental Material API, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FinDocumentItemCard(
    evdeRaDocument: EvdeRaDocumentItem,
    onDocumentClick: (EvdeRaId) -> Unit,
    onPayClick: (UnpaidListItemDetail) -> Unit,
) {
    // A tap anywhere on the card reports only the document id, while the pay button inside reports
    // the whole unpaid item.
    Card(
        modifier = Modifier
            .padding(vertical = 6.dp, horizontal = horizontalPadding)
            .withTestTag("finDocsScreenFinDocumentItemCard"),
        elevation = cardElevation,
        onClick = {
            onDocumentClick(evdeRaDocument.id)
        },
    ) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp)
        ) {
            FinDocumentNameRow(evdeRaDocument = evdeRaDocument)
            // Only documents that are also UnpaidListItemDetail get the payment row; for any other
            // document the safe cast yields null and the card shows the name row alone.
            val unpaidInvoice = evdeRaDocument as? UnpaidListItemDetail
            if (unpaidInvoice != null) {
                PaymentProcessRow(unpaidInvoice, onPayClick)
            }
        }
    }
}

/**
 * A plain SectionTitleItem uses the defaults, while the unpaid and installments titles pass both
 * button text and a handler.
 */
@Composable
private fun SectionTitle(
    title: String,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    // SpaceBetween puts the title at the start and pushes the optional button to the far end of
    // the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, top = 18.dp, end = horizontalPadding, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            modifier = Modifier.withTestTag("finDocsScreenSectionTitleText"),
            style = MaterialTheme.typography.subtitle1
        )

        // The button appears only when both the text and the handler are present, so passing just
        // one of them shows the title alone.
        if (buttonText != null && onButtonClick != null) {
            textButtonWithPadding(
                modifier = Modifier.withTestTag("finDocsScreenSectionTitleButton"),
                text = buttonText,
                onClick = { onButtonClick() }
            )
        }
    }
}

@Composable
private fun FinDocumentNameRow(
    evdeRaDocument: EvdeRaDocumentItem
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .withTestTag("finDocsScreenFinDocumentNameRow"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // Title text resource chosen by the position of the document type
            val title = when (evdeRaDocument.type.ordinal) {
                // Ordinals 0, 1 and 2 each get their own text; a type with ordinal 3 or higher
                // throws during composition, and reordering the type's constants changes which
                // text each document shows.
                0 -> Texts.getText(2131887632)
                1 -> Texts.getText(2131887634)
                2 -> Texts.getText(2131887642)
                else -> throw NoWhenBranchMatchedException()
            }

            Text(
                text = title,
                modifier = Modifier.withTestTag("finDocsScreenFinDocumentNameTitleText"),
                style = MaterialTheme.typography.subtitle1
            )

            // Secondary line under the title, drawn in the caption style and the secondary content
            // colour.
            Text(
                text = evdeRaDocument.billingCycleOrNote,
                modifier = Modifier.withTestTag("finDocsScreenFinDocumentNameBillingCycleText"),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.onSecondaryColor
            )
        }

        ForwardButton()
    }
}

@Composable
private fun PaymentProcessRow(
    unpaidInvoice: UnpaidListItemDetail,
    onPayClick: (UnpaidListItemDetail) -> Unit,
) {
    // The status text is shown for every unpaid document, whether or not payment is possible.
    PaymentStatusText(
        type = unpaidInvoice.statusRenderType,
        issuedDueDate = unpaidInvoice.dueDate,
        modifier = Modifier
            .withTestTag("evdeRaScreenProcessPaymentRowIssueTitle")
    )
    // The spacer and pay button are added only when paymentAvailable is true.
    if (unpaidInvoice.paymentAvailable) {
        Spacer(Modifier.height(spacerHeight))

        // The flag is true only for a ComfortPay status whose isOverDue is false; any other status
        // type makes the cast null, and null == false gives false. For example, a ComfortPay
        // status with isOverDue true selects the second text.
        val hasOverdueDebt = (unpaidInvoice.statusRenderType as? EvdeRaStatusRenderType.ComfortPay)?.isOverDue == false

        iconTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("evdeRaScreenProcessPaymentRowPrimaryPositiveButton"),
            text = Texts.getText(
                if (hasOverdueDebt) 2131887611
                else 2131887647
            ),
            onClick = { onPayClick(unpaidInvoice) }
        )
    }
}

/**
 * Fills the available space and centres either the progress indicator, while loading, or the
 * empty-list message.
 */
@Composable
fun FinDocsEmptyOrLoading(isLoading: Boolean) = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    if (isLoading) circularProgressBar()
    else Text(
        text = Texts.getText(2131887640),
        modifier = Modifier.withTestTag("finDocsScreenEmptyContentText"),
        color = resolveContentColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1
    )
}

@Composable
fun FinDocsScreen(model: FinDocsViewModel) {
    // collectAsState turns the state flow into Compose state, so each new state value recomposes
    // the screen.
    val state by model.state.collectAsState()
    FinDocsStateContent(
        state = state,
        onDocumentClick = model::evdeRaDetailClick,
        onPayClick = model::pay,
        onPayAllClick = model::payAll,
        onInstallmentsClick = model::installmentsMoreInformation,
        onScrollToTopConsumed = model::scrollToTopConsumed
    )
}

@Composable
internal fun FinDocsStateContent(
    state: FinDocsViewModel.State,
    onDocumentClick: (EvdeRaId) -> Unit,
    onPayClick: (UnpaidListItemDetail) -> Unit,
    onPayAllClick: () -> Unit,
    onInstallmentsClick: () -> Unit,
    onScrollToTopConsumed: () -> Unit
) {
    // With null items the function returns before drawing anything, not even the background
    // surface, while an empty list still draws the background with no rows.
    val list = state.items ?: return

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.backgroundColor
    ) {
        Content(
            list = list,
            event = state.scrollToTopEvent,
            onDocumentClick = onDocumentClick,
            onPayClick = onPayClick,
            onPayAllClick = onPayAllClick,
            onInstallmentsClick = onInstallmentsClick,
            onScrollToTopConsumed = onScrollToTopConsumed
        )
    }
}
