/*
 * Shows the details of one cashback transaction inside an info dialog, with a layout for earn
 * records and another for burn records. The screen reads the view model's current state and passes
 * the details, along with the close and FAQ callbacks, to ScreenBody, which picks a layout from
 * the details' runtime type. Both layouts build label and value pairs with DetailRow. Each row
 * after the first adds its own medium spacer, so rows that are left out leave no gap. A preview
 * provider supplies one sample of each kind for the two previews.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlinx.datetime.Instant

import sk.o2.compose.collectState
import sk.o2.formatter.formatDate
import sk.o2.base.value.Iban
import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatIban
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.composables.ClickableText as LinkText
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.captionText as label
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.bundling2.cashback.transactions.BurnDisplayType
import sk.o2.mojeo2.bundling2.cashback.transactions.EarnDisplayType
import sk.o2.text.Texts

@Composable
internal fun CashbackTransactionDetailsScreen(viewModel: CashbackTransactionDetailsViewModel) {
    // The state is read again on each composition. transactionDetails may be null, and then
    // ScreenBody draws the dialog with nothing inside it.
    val state = viewModel.state.collectState().value
    val transactionDetails = state.transactionDetails

    ScreenBody(
        transactionDetails = transactionDetails,
        onBackButtonClick = viewModel::closeClicked,
        onFAQClick = viewModel::faqClicked
    )
}

/**
 * The title is drawn in caption style with the medium-emphasis content colour, followed by a small
 * gap and the value in body1. Callers add the space between rows.
 */
@Composable
private fun DetailRow(title: String, value: String) {
    Text(
        text = title,
        color = LocalContentColor.current.mediumEmphasis(),
        style = MaterialTheme.typography.label,
    )
    Spacer(Modifier.height(SpacingSmall))
    Text(value, style = MaterialTheme.typography.body1)
}

@Composable
private fun ScreenBody(
    transactionDetails: CashbackTransactionDetails?,
    onBackButtonClick: () -> Unit,
    onFAQClick: () -> Unit
) {
    InfoDialogContainer(onBackButtonClick) {
        when (transactionDetails) {
            is CashbackTransactionDetails.Earn -> EarnContent(transactionDetails, onFAQClick)
            is CashbackTransactionDetails.Burn -> BurnContent(transactionDetails)
            // With no details, only the dialog container and its back action appear.
            null -> {}
        }
    }
}

/**
 * The date and points rows are always shown. The target account, variable symbol and note rows
 * each appear only when their value is non-null, in that fixed order.
 */
@Composable
private fun BurnContent(burn: CashbackTransactionDetails.Burn) {
    val burnDisplayType = burn.displayType
    val optionalRequesterNote = burn.formattedRequesterContact
    val optionalVariableSymbol = burn.variableSymbol
    val optionalTargetAccount = burn.iban

    DetailRow(
        title = Texts.string(
            when (burnDisplayType) {
                // Only COMPLETED gets the completed-date title. Any other display type is labelled
                // as a reserved date.
                BurnDisplayType.COMPLETED -> R.string.cashback_transaction_details_completed_date
                else -> R.string.cashback_transaction_details_reserved_date
            }
        ),
        value = formatDate(7, burn.timestamp)
    )
    Spacer(Modifier.height(SpacingMedium))
    DetailRow(
        title = Texts.string(R.string.cashback_transaction_details_points),
        value = burn.amount.toString()
    )
    // Each optional row places its spacer before itself, so the spacing stays even whichever rows
    // are missing.
    if (optionalTargetAccount != null) {
        Spacer(Modifier.height(SpacingMedium))
        DetailRow(
            title = Texts.string(R.string.cashback_transaction_details_target_account),
            value = optionalTargetAccount.value.formatIban()
        )
    }
    if (optionalVariableSymbol != null) {
        Spacer(Modifier.height(SpacingMedium))
        DetailRow(
            title = Texts.string(R.string.cashback_transaction_details_variable_symbol),
            value = optionalVariableSymbol
        )
    }
    if (optionalRequesterNote != null) {
        Spacer(Modifier.height(SpacingMedium))
        DetailRow(
            title = Texts.string(R.string.cashback_transaction_details_user_note),
            value = optionalRequesterNote
        )
    }
}

/**
 * The period is shown as two formatted dates joined by " - ", for example the start date, then " -
 * ", then the end date.
 */
@Composable
private fun EarnContent(earn: CashbackTransactionDetails.Earn, onFAQClick: () -> Unit) {
    val totalContributionsSum = earn.formattedContributions
    val totalNonContributionsSum = earn.formattedNonContributions

    DetailRow(
        title = Texts.string(R.string.cashback_transaction_details_transaction_period),
        value = "${formatDate(7, earn.fromTimestamp)} - ${formatDate(7, earn.toTimestamp)}"
    )
    Spacer(Modifier.height(SpacingMedium))
    DetailRow(
        title = Texts.string(R.string.cashback_transaction_details_collected),
        value = earn.amount.toString()
    )
    // A blank string counts as absent, so an empty or whitespace-only total hides this row. The
    // non-contributions total is shown under the bundling title.
    if (totalNonContributionsSum.isNotBlank()) {
        Spacer(Modifier.height(SpacingMedium))
        DetailRow(
            title = Texts.string(R.string.cashback_transaction_details_bundling),
            value = totalNonContributionsSum
        )
    }
    // The contributions total is shown under the "other" title. The FAQ link is inside this
    // branch, so it appears only when this total is non-blank, after a large gap.
    if (totalContributionsSum.isNotBlank()) {
        Spacer(Modifier.height(SpacingMedium))
        DetailRow(
            title = Texts.string(R.string.cashback_transaction_details_other),
            value = totalContributionsSum
        )
        Spacer(Modifier.height(SpacingLarge))
        LinkText(
            text = Texts.string(R.string.cashback_transaction_details_other_ctas),
            style = MaterialTheme.typography.body1,
            onClick = onFAQClick
        )
    }
}

/**
 * values always yields exactly one item, the constructor argument. The Earn sample fills both
 * totals, so its preview shows both optional rows and the FAQ link.
 */
internal sealed class CashbackTransactionDetailsPreviewProvider(private val transactionDetails: CashbackTransactionDetails?) : PreviewParameterProvider<CashbackTransactionDetails?> {
    override val values: Sequence<CashbackTransactionDetails?>
        get() = sequenceOf(transactionDetails)

    /**
     * The sample amount is 1992, with one contributing and one non-contributing member.
     */
    class Earn : CashbackTransactionDetailsPreviewProvider(
        CashbackTransactionDetails.Earn(
            fromTimestamp = Instant.parse("2024-01-01T00:00:00+01:00").toEpochMilliseconds(),
            toTimestamp = Instant.parse("2024-10-02T00:00:00+02:00").toEpochMilliseconds(),
            amount = PriceFormatter.format(1992.0, true),
            displayType = EarnDisplayType.COMPLETED,
            formattedContributions = "0948 123 456",
            formattedNonContributions = "0948 111 222",
        )
    )

    /**
     * Every optional field is set, so the burn preview shows all five rows. COMPLETED selects the
     * completed-date title.
     */
    class Burn : CashbackTransactionDetailsPreviewProvider(
        CashbackTransactionDetails.Burn(
            timestamp = Instant.parse("2024-01-01T00:00:00+00:00").toEpochMilliseconds(),
            amount = PriceFormatter.format(10000.0, true),
            displayType = BurnDisplayType.COMPLETED,
            iban = Iban("SK0000000000000000000000"),
            variableSymbol = "2024",
            formattedRequesterContact = "user@mail.example",
        )
    )
}

/**
 * The preview goes straight to ScreenBody with no-op callbacks and no view model. Theme supplies
 * the typography and spacing the rows use.
 */
@Preview
@Composable
private fun BurnDetailsPreview() {
    Theme {
        ScreenBody(
            transactionDetails = CashbackTransactionDetailsPreviewProvider.Burn().values.first(),
            onBackButtonClick = {},
            onFAQClick = {}
        )
    }
}

/**
 * Takes the single sample from the Earn provider, so the preview includes both totals and the FAQ
 * link.
 */
@Preview
@Composable
private fun EarnDetailsPreview() {
    Theme {
        ScreenBody(
            transactionDetails = CashbackTransactionDetailsPreviewProvider.Earn().values.first(),
            onBackButtonClick = {},
            onFAQClick = {}
        )
    }
}
