package sk.o2.mojeo2.evdera.uicomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.R
import sk.o2.text.Texts

/**
 * Label of the status card: one text per status type, overdue variants get their own text.
 */
@Composable
fun EvdeRaTextButtonContent(type: EvdeRaStatusRenderType) {
    val text = when (type) {
        is EvdeRaStatusRenderType.Unpaid ->
            Texts.getText(if (type.isOverDue) R.string.fin_doc_status_overdue else R.string.fin_doc_status_unpaid)
        is EvdeRaStatusRenderType.DirectDebit ->
            Texts.getText(if (type.isOverDue) R.string.fin_doc_status_direct_debit_error else R.string.fin_doc_status_direct_debit_in_progress)
        EvdeRaStatusRenderType.Installments -> Texts.getText(R.string.fin_doc_status_installment_on_multiple_items)
        EvdeRaStatusRenderType.Compensation -> Texts.getText(R.string.fin_doc_status_compensation)
        EvdeRaStatusRenderType.Paid -> Texts.getText(R.string.fin_doc_status_paid)
        is EvdeRaStatusRenderType.ComfortPay ->
            Texts.getText(if (type.isOverDue) R.string.fin_doc_status_comfort_pay_error else R.string.fin_doc_status_comfort_pay)
    }
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = spacing, vertical = itemSpacing),
        style = MaterialTheme.typography.subtitle2,
    )
}

/**
 * Teaser of the invoice explanation: shown only once the explanation has loaded; a tap opens the
 * explanation detail.
 */
@Composable
fun InvoiceExplanationCard(
    modifier: Modifier,
    explanation: Signal<InvoiceExplanation?>,
    onClick: () -> Unit,
) {
    val value = (explanation as? Success)?.value ?: return
    Card(modifier = modifier.clickable(onClick = onClick)) {
        Text(
            text = value.text,
            modifier = Modifier.padding(spacing),
            style = MaterialTheme.typography.body2,
        )
    }
}
