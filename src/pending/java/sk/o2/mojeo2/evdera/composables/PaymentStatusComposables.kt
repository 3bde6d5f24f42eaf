/*
 * Renders a financial document's payment state as a tinted badge and an optional date line.
 * toRenderType turns a SimpleEvdeRa's status ordinal into an EvdeRaRenderType; for ordinal 3 it
 * also uses the due date and the current clock. PaymentStatusBadge and PaymentIssueDateTitle then
 * branch on that value to pick theme colours, a drawable and a string from Texts. Both use
 * textColor, so the badge content and the date line share one foreground colour per state.
 */
package sk.o2.mojeo2.evdera.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.NeutralBackground
import sk.o2.mojeo2.base.theme.badgeText
import sk.o2.mojeo2.base.theme.errorBackground
import sk.o2.mojeo2.base.theme.onErrorBackground
import sk.o2.mojeo2.base.theme.onNeutralBackground
import sk.o2.mojeo2.base.theme.onPendingBackground
import sk.o2.mojeo2.base.theme.onProgressBackground
import sk.o2.mojeo2.base.theme.onSuccessBackground
import sk.o2.mojeo2.base.theme.pendingBackground
import sk.o2.mojeo2.base.theme.progressBackground
import sk.o2.mojeo2.base.theme.successBackground
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.text.Texts

/**
 * Background, icon and label are each picked by their own exhaustive when over the sealed type, so
 * a new subtype fails to compile until all three handle it. Content colour comes from textColor so
 * it stays paired with the background.
 */
@Composable
fun PaymentStatusBadge(modifier: Modifier = Modifier, renderType: EvdeRaRenderType) = Card(
  modifier = modifier,
  shape = MaterialTheme.shapes.small,
  backgroundColor = when (renderType) {
    // Issued uses the NeutralBackground constant instead of a theme lookup. Unpaid and overdue
    // DirectDebit share the error background, and InProgress and Installments share the progress
    // background.
    EvdeRaRenderType.Issued -> NeutralBackground
    EvdeRaRenderType.Unpaid -> MaterialTheme.colors.errorBackground()
    is EvdeRaRenderType.DirectDebit ->
      if (renderType.isOverDue) MaterialTheme.colors.errorBackground() else MaterialTheme.colors.pendingBackground()
    EvdeRaRenderType.InProgress -> MaterialTheme.colors.progressBackground()
    EvdeRaRenderType.Paid -> MaterialTheme.colors.successBackground()
    EvdeRaRenderType.Installments -> MaterialTheme.colors.progressBackground()
  },
  contentColor = textColor(renderType),
  elevation = 0.dp
) {
  Row(
    modifier = Modifier.padding(horizontal = CONTAINER_PADDING, vertical = 6.dp),
    horizontalArrangement = Arrangement.spacedBy(CONTAINER_PADDING),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // contentDescription is null because the adjacent Text already states the status. InProgress
    // and Installments show the same drawable, as do Unpaid and overdue DirectDebit.
    Image(
      modifier = Modifier,
      painter = painterResource(
        when (renderType) {
          EvdeRaRenderType.Issued -> R.drawable.fin_doc_issued
          EvdeRaRenderType.Unpaid -> R.drawable.fin_doc_paying_in_progress
          is EvdeRaRenderType.DirectDebit ->
            if (renderType.isOverDue) R.drawable.fin_doc_paying_in_progress else R.drawable.ic_o2_icon_payment
          EvdeRaRenderType.InProgress -> R.drawable.fin_doc_installments_in_progress
          EvdeRaRenderType.Installments -> R.drawable.fin_doc_installments_in_progress
          EvdeRaRenderType.Paid -> R.drawable.fin_doc_paid
        }
      ),
      contentDescription = null,
    )

    // Only this label separates InProgress from Installments, since their colours and icon match.
    Text(
      modifier = Modifier,
      text = when (renderType) {
        EvdeRaRenderType.Issued -> Texts.string(R.string.fin_doc_status_issued)
        EvdeRaRenderType.Unpaid -> Texts.string(R.string.fin_doc_status_unpaid)
        is EvdeRaRenderType.DirectDebit ->
          if (renderType.isOverDue) Texts.string(R.string.fin_doc_status_direct_debit_error) else Texts.string(R.string.fin_doc_status_direct_debit_in_progress)
        EvdeRaRenderType.InProgress -> Texts.string(R.string.fin_doc_status_installment_on_item)
        EvdeRaRenderType.Installments -> Texts.string(R.string.fin_doc_status_installment_on_multiple_items)
        EvdeRaRenderType.Paid -> Texts.string(R.string.fin_doc_status_paid)
      },
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.badgeText()
    )
  }
}

/**
 * Gives the foreground colour paired with each background from PaymentStatusBadge; for example,
 * DirectDebit(true) yields onErrorBackground both in the badge and in the date line.
 */
@Composable
fun textColor(renderType: EvdeRaRenderType) =
  when (renderType) {
    EvdeRaRenderType.Issued -> MaterialTheme.colors.onNeutralBackground()
    EvdeRaRenderType.Unpaid -> MaterialTheme.colors.onErrorBackground()
    is EvdeRaRenderType.DirectDebit -> if (renderType.isOverDue) {
      MaterialTheme.colors.onErrorBackground()
    } else {
      MaterialTheme.colors.onPendingBackground()
    }
    EvdeRaRenderType.InProgress -> MaterialTheme.colors.onProgressBackground()
    EvdeRaRenderType.Installments -> MaterialTheme.colors.onProgressBackground()
    EvdeRaRenderType.Paid -> MaterialTheme.colors.onSuccessBackground()
  }

/**
 * issuedDueDate is inserted into the phrase as given, without parsing. Installments and Paid
 * produce no text.
 */
@Composable
fun PaymentIssueDateTitle(
  modifier: Modifier = Modifier,
  renderType: EvdeRaRenderType,
  issuedDueDate: String
) {
  val text = when (renderType) {
    EvdeRaRenderType.Issued -> Texts.format(R.string.fin_doc_date_payable, issuedDueDate)
    EvdeRaRenderType.Unpaid -> Texts.format(R.string.fin_doc_date_payable, issuedDueDate)
    is EvdeRaRenderType.DirectDebit ->
      if (renderType.isOverDue) {
        Texts.format(R.string.fin_doc_date_direct_debit_error, issuedDueDate)
      } else {
        Texts.format(R.string.fin_doc_date_direct_debit_pending, issuedDueDate)
      }
    EvdeRaRenderType.InProgress -> Texts.format(R.string.fin_doc_date_in_progress, issuedDueDate)
    EvdeRaRenderType.Installments -> null
    EvdeRaRenderType.Paid -> null
  }
  // A null text emits no Text node at all, so the modifier goes unused for those states.
  if (text != null) {
    Text(
      modifier = modifier,
      text = text,
      color = textColor(renderType),
      style = MaterialTheme.typography.body2
    )
  }
}

/**
 * Reordering or inserting DocumentStatus constants silently changes the render type each status
 * gets. Any ordinal outside 0–6 throws NoWhenBranchMatchedException.
 */
fun SimpleEvdeRa.toRenderType(): EvdeRaRenderType =
  // Branches follow the declaration order of DocumentStatus.
  when (status.ordinal) {
    0 -> EvdeRaRenderType.Issued
    1 -> EvdeRaRenderType.Unpaid
    2 -> EvdeRaRenderType.DirectDebit(false)
    // Overdue once more than three days have passed since the due date.
    3 -> EvdeRaRenderType.DirectDebit(System.currentTimeMillis() > dueDate + 259_200_000L)
    4 -> EvdeRaRenderType.Installments
    5 -> EvdeRaRenderType.InProgress
    6 -> EvdeRaRenderType.Paid
    else -> throw NoWhenBranchMatchedException()
  }

/**
 * Used both for the badge's horizontal padding and for the gap between icon and label.
 */
private val CONTAINER_PADDING = 8.dp
