/*
 * Renders a vertically scrolling detail screen from a list of EvdeRaDetailItem values, choosing a
 * layout for each item by its subtype: a header block, a card of copyable payment fields, or a
 * card of label and value rows. EvdeRaContent owns the scroll state and passes its callbacks and
 * the isEnabled flag down to the smaller composables. Items appear on screen in list order, so the
 * caller sets the layout by ordering the list. User actions leave these functions only through the
 * lambda parameters.
 */
package sk.o2.mojeo2.evdera.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.testTag
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.onSurfaceColor
import sk.o2.mojeo2.base.theme.errorContent
import sk.o2.mojeo2.base.theme.topSpacing
import sk.o2.mojeo2.evdera.R
import sk.o2.text.Texts

/**
 * A null items list and an empty list both produce an empty scrolling column. The callbacks are
 * not called here; they are handed to the child composables that own the clickable elements.
 */
@Composable
fun EvdeRaContent(
    items: List<EvdeRaDetailItem>?,
    isEnabled: Boolean,
    onPayClick: () -> Unit,
    onAttachmentDownloadClick: () -> Unit,
    onCopyPaymentDataToClipboardClick: (type: EvdeRaDetailItem.PaymentData.CopyType, data: String) -> Unit,
    onInvoiceExplanationDetailClick: () -> Unit,
) {
    // The whole column scrolls as one unit using verticalScroll rather than a lazy list, so every
    // item is composed at once. rememberScrollState keeps the scroll position across
    // recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items?.forEach { detailItem ->
            when (detailItem) {
                is EvdeRaDetailItem.Header -> EvdeRaHeader(
                    headerData = detailItem,
                    isEnabled = isEnabled,
                    onPayClick = onPayClick,
                    onAttachmentDownloadClick = onAttachmentDownloadClick,
                    onInvoiceExplanationDetailClick = onInvoiceExplanationDetailClick
                )

                is EvdeRaDetailItem.PaymentData -> PaymentDetailsCard(
                    modifier = Modifier.padding(contentPadding)
                ) { Column {
                    // Each payment field is optional and gets its own row only when present. If
                    // both iban and variableSymbol are null, the card is drawn with no content.
                    // The copy callback receives the CopyType together with the same string that
                    // is shown, so the caller knows which field was copied.
                    detailItem.iban?.let { iban ->
                        PaymentDetailsCopyIconRow(
                            label = Texts.getText(R.string.fin_doc_detail_iban_title),
                            value = iban,
                            onCopyClick = { onCopyPaymentDataToClipboardClick(EvdeRaDetailItem.PaymentData.CopyType.IBAN, iban) })
                    }
                    detailItem.variableSymbol?.let { vs ->
                        PaymentDetailsCopyIconRow(
                            label = Texts.getText(R.string.fin_doc_detail_variable_symbol_title),
                            value = vs,
                            onCopyClick = { onCopyPaymentDataToClipboardClick(EvdeRaDetailItem.PaymentData.CopyType.VARIABLE_SYMBOL, vs) })
                    }
                } }

                is EvdeRaDetailItem.Detail -> {
                    // The padding leaves out the bottom edge. Stacked Detail cards are therefore
                    // separated only by the next card's top padding: with a contentPadding of
                    // 16dp, the gap would be 16dp rather than 32dp.
                    PaymentDetailsCard(
                        modifier = Modifier.padding(
                            start = contentPadding,
                            top = contentPadding,
                            end = contentPadding
                        )
                    ) {
                        Column {
                            // Rows are drawn in list order, and each row's highlighted flag
                            // changes only the colour of its value text.
                            detailItem.items.forEach { row ->
                                PaymentDetailsRow(
                                    label = row.title,
                                    value = row.value,
                                    isHighlighted = row.highlighted
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the header block on the surface colour in a fixed order: title, subtitle, amount,
 * optional original amount, divider, payment status, invoice explanation and then the action
 * buttons.
 */
@Composable
fun EvdeRaHeader(
    headerData: EvdeRaDetailItem.Header,
    isEnabled: Boolean,
    onPayClick: () -> Unit,
    onAttachmentDownloadClick: () -> Unit,
    onInvoiceExplanationDetailClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
            .padding(contentPadding)
            .testTag("evdeRaContentComposableEvdeRaHeaderColumn"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth()
                .testTag("evdeRaContentComposableEvdeRaHeaderTitleText"),
            text = headerData.title,
            style = MaterialTheme.typography.h5
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("evdeRaContentComposableEvdeRaHeaderSubtitleText"),
            text = headerData.subtitle,
            color = MaterialTheme.colors.onSecondaryColor,
            style = MaterialTheme.typography.body2
        )
        Spacer(Modifier.height(itemSpacing))
        Text(
            modifier = Modifier.fillMaxWidth()
                .testTag("evdeRaContentComposableEvdeRaHeaderAmountText"),
            text = headerData.amount,
            style = MaterialTheme.typography.h4
        )
        // The original amount line is added only when originalAmount is non-null; otherwise the
        // divider follows the amount directly.
        headerData.originalAmount?.let {
            Text(
                modifier = Modifier.fillMaxWidth()
                    .testTag("evdeRaContentComposableEvdeRaHeaderAmountInfoText"),
                text = it,
                color = MaterialTheme.colors.onSecondaryColor,
                style = MaterialTheme.typography.caption
            )
        }
        Divider(modifier = Modifier.padding(vertical = itemSpacing))
        // The status card and the status text both read the same statusRenderType, so they always
        // describe the same state. The text also receives the due date.
        PaymentStatusCard(renderType = headerData.statusRenderType)
        PaymentStatusText(
            type = headerData.statusRenderType,
            issuedDueDate = headerData.dueDate
        )
        InvoiceExplanationCard(
            modifier = Modifier.fillMaxWidth()
                .padding(top = topSpacing),
            explanation = headerData.explanation,
            onClick = onInvoiceExplanationDetailClick
        )
        // A spacer of itemSpacing comes before every action, including the first. This separates
        // the first button from the explanation card above it, as well as separating the buttons
        // from each other. A null actions list draws no buttons and no spacers.
        headerData.actions?.forEach { paymentAction ->
            Spacer(Modifier.height(itemSpacing))
            when (paymentAction) {
                is EvdeRaDetailItem.Header.Action.Payment -> PrimaryButton(
                    Modifier.fillMaxWidth(),
                    paymentAction.buttonText,
                    !isEnabled,
                    onClick = onPayClick
                )

                // AttachmentDownload is matched by equality rather than by an is check, because it
                // is a single object and not a class with fields. Its button takes its enabled
                // state from isEnabled and calls onAttachmentDownloadClick.
                EvdeRaDetailItem.Header.Action.AttachmentDownload -> TextButton(
                    Modifier.fillMaxWidth()
                        .testTag("evdeRaContentComposableEvdeRaHeaderAttachmentDownloadButton"),
                    Texts.getText(R.string.evdera_detail_action_btn_download_attachment_label_text),
                    isEnabled,
                    onAttachmentDownloadClick
                )
            }
        }
    }
}

/**
 * Wraps caller content in an elevated Card. Spacing comes entirely from the caller's modifier, and
 * the test tag is added after that modifier, so the caller's padding and the tag apply to the same
 * card.
 */
@Composable
fun PaymentDetailsCard(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Card(
        modifier = modifier.testTag("evdeRaContentComposableEvdeRaPaymentDetailsCard"),
        elevation = cardElevation
    ) { content() }
}

/**
 * Shows a label above its value on the left and a copy icon on the right. SpaceBetween pushes the
 * icon to the end edge whatever the length of the value.
 */
@Composable
fun PaymentDetailsCopyIconRow(
    label: String,
    value: String,
    onCopyClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // merges the row's texts into one accessibility node
            .semantics(mergeDescendants = true) {}
            .testTag("evdeRaContentComposableEvdeRaPaymentDetailsCopyIconRow"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                modifier = Modifier.testTag("evdeRaContentComposableEvdeRaPaymentDetailsCopyIconRowLabelText"),
                text = label,
                color = MaterialTheme.colors.onSecondaryColor,
                style = MaterialTheme.typography.caption
            )
            Text(
                modifier = Modifier.testTag("evdeRaContentComposableEvdeRaPaymentDetailsCopyIconRowValueText"),
                text = value,
                style = MaterialTheme.typography.body1
            )
        }
        // The icon's content description reuses the label, so a screen reader announces which
        // field the copy button belongs to.
        IconButton(onClick = onCopyClick) {
            Icon(
                imageVector = Icons.Filled.ContentCopy,
                contentDescription = label
            )
        }
    }
}

/**
 * Shows a label above its value with no click handling. Both texts fill the full width, so a long
 * value wraps rather than being cut off beside the label.
 */
@Composable
fun PaymentDetailsRow(
    label: String,
    value: String,
    isHighlighted: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // merges the label and value into one accessibility node
            .semantics(mergeDescendants = true) {}
            .testTag("evdeRaContentComposableEvdeRaPaymentDetailsRowColumn"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("evdeRaContentComposableEvdeRaPaymentDetailsRowLabelText"),
            text = label,
            color = MaterialTheme.colors.onSecondaryColor,
            style = MaterialTheme.typography.caption
        )
        // A highlighted row draws its value in errorContent; any other row uses onSurfaceColor.
        // The label colour stays the same in both cases.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("evdeRaContentComposableEvdeRaPaymentDetailsRowValueText"),
            text = value,
            color = if (isHighlighted) MaterialTheme.colors.errorContent else MaterialTheme.colors.onSurfaceColor,
            style = MaterialTheme.typography.body1
        )
    }
}
