/*
 * Turns one financial document into the rows the detail screen draws, and also returns its
 * attachment and whether it is being downloaded. Only a SimpleEvdeRa produces rows. The rows come
 * in this order: a header with title, amount, due date, status and actions; then a group of
 * failure rows, only for an invoice in COMFORT_PAY_FAILURE that has payment execution data; then a
 * group with the identifier, dates and payment method; and last, for every document except a
 * credit one, a payment data row. All row text comes from string resources and the shared
 * formatters.
 */
package sk.o2.mojeo2.evdera.detail

import kotlin.NoWhenBranchMatchedException
import kotlin.Triple
import kotlin.math.abs
import sk.o2.base.Signal
import sk.o2.base.value.Iban
import sk.o2.formatter.formatDateRange
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatIban
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.CreditEvdeRa
import sk.o2.mojeo2.evdera.DebitEvdeRa
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRa
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.InvoiceEvdeRa
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.mojeo2.evdera.toRenderType
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.evdera.R.string as Strings
import sk.o2.text.Texts.formatOneArg
import sk.o2.text.Texts.getText

/**
 * Builds the detail items and returns (items, attachment, whether this doc is downloading).
 * Parameter order matches the combine call. A doc that is not a SimpleEvdeRa yields an empty list,
 * no attachment and false.
 */
internal fun EvdeRaDetailMapper(
    evdeRa: EvdeRa,
    downloadingEvdeRaIds: Set<EvdeRaId>,
    invoiceProfile: InvoiceProfile?,
    invoiceIban: Iban?,
    evdeRaExplanation: Signal<InvoiceExplanation?>,
): Triple<List<EvdeRaDetailItem>, Attachment?, Boolean> {
    // Only simple fin docs have detail items
    if (evdeRa !is SimpleEvdeRa) {
        return Triple(
            first = emptyList(),
            second = null,
            third = false,
        )
    }
    // Rows are appended in the order the screen shows them.
    val items = mutableListOf<EvdeRaDetailItem>()
    // Filled before the header is built and then handed to it, so Payment, when present, always
    // comes before AttachmentDownload.
    val headerActions = mutableListOf<EvdeRaDetailItem.Header.Action>()

    // Only these six statuses get a Payment action; any other status leaves the header without a
    // pay button.
    if (evdeRa.documentStatus == DocumentStatus.ISSUED ||
        evdeRa.documentStatus == DocumentStatus.UNPAID ||
        evdeRa.documentStatus == DocumentStatus.DIRECT_DEBIT ||
        evdeRa.documentStatus == DocumentStatus.DIRECT_DEBIT_FAILURE ||
        evdeRa.documentStatus == DocumentStatus.COMFORT_PAY_FAILURE ||
        evdeRa.documentStatus == DocumentStatus.COMFORT_PAY
    ) {
        headerActions += EvdeRaDetailItem.Header.Action.Payment(
            buttonText = if (evdeRa.documentStatus == DocumentStatus.COMFORT_PAY) {
                getText(Strings.fin_doc_detail_disable_comfort_pay)
            } else {
                getText(Strings.payment)
            },
        )
    }

    // The download action appears only while the document carries an attachment, and that same
    // attachment is returned as the Triple's second value.
    evdeRa.attachment?.let {
        headerActions += EvdeRaDetailItem.Header.Action.AttachmentDownload
    }

    // Credit documents skip the PaymentData row at the end.
    val isCredit = evdeRa is CreditEvdeRa
    // With no else branch, this when compiles only while these three types cover every
    // SimpleEvdeRa. A new subtype must be handled here and in subtitle.
    val title = when (evdeRa) {
        is InvoiceEvdeRa -> getText(Strings.fin_doc_detail_invoice_prefix)
        is CreditEvdeRa -> getText(Strings.fin_doc_detail_credit_title)
        is DebitEvdeRa -> getText(Strings.fin_doc_detail_debit_title)
    }
    // Invoices show their billing cycle as a date range, while credit and debit documents show a
    // fixed message.
    val subtitle = when (evdeRa) {
        is InvoiceEvdeRa -> formatDateRange(
            from = evdeRa.billingCycleStartTimestamp,
            to = evdeRa.billingCycleEndTimestamp,
        )
        is CreditEvdeRa -> getText(Strings.fin_doc_detail_credit_message)
        is DebitEvdeRa -> getText(Strings.fin_doc_detail_debit_message)
    }
    // A zero amount falls back to originalAmount: amount 0.0 with originalAmount 25.0 shows 25 in
    // the header.
    val amount = formatPrice(
        value = if (evdeRa.amount == 0.0) evdeRa.originalAmount else evdeRa.amount,
        includeEuroCents = false,
    )
    // Shown only when part of the amount is gone but some remains: amount 10.0 against
    // originalAmount 25.0 gives 10 < 25, so 25 is shown as the original. abs makes this work for
    // negative values, and a zero amount yields null because the header already shows the
    // original.
    val originalAmountDescription = if (abs(evdeRa.amount) < abs(evdeRa.originalAmount) &&
        evdeRa.amount != 0.0
    ) {
        formatOneArg(
            id = Strings.fin_doc_detail_original_amount,
            arg = formatPrice(value = evdeRa.originalAmount, includeEuroCents = false),
        )
    } else {
        null
    }
    // The header's due date is formatted even when dueTimestamp is not positive, unlike the
    // due-date row below, which needs a positive value.
    val dueDate = formatDateWithFlags(
        flags = 7,
        timestamp = evdeRa.dueTimestamp,
    )
    // onPayClick in the view model reads this render type back from the Header to choose its
    // payment path.
    val renderType = evdeRa.toRenderType()
    items += EvdeRaDetailItem.Header(
        title = title,
        subtitle = subtitle,
        amount = amount,
        originalAmount = originalAmountDescription,
        dueDate = dueDate,
        statusRenderType = renderType,
        explanation = evdeRaExplanation,
        actions = headerActions,
    )

    (evdeRa as? InvoiceEvdeRa)?.paymentExecution?.let { paymentExecution ->
        when {
            // Failure rows exist only for comfort pay failures of invoices that have
            // paymentExecution; every other status reaches the empty else branch.
            evdeRa.documentStatus == DocumentStatus.COMFORT_PAY_FAILURE -> {
                val fails = mutableListOf<EvdeRaDetailItem.Detail.Item>()
                val reason = paymentExecution.errorReason
                // nextRetry becomes the highlighted second-attempt row and lastRetry the
                // first-attempt row; either row is skipped when its timestamp is null.
                val secondAttemptTimestamp =
                    paymentExecution.nextRetry?.let {
                        formatDateWithFlags(
                            flags = 7,
                            timestamp = it,
                        )
                    }
                val firstAttemptTimestamp =
                    paymentExecution.lastRetry?.let {
                        formatDateWithFlags(
                            flags = 7,
                            timestamp = it,
                        )
                    }

                // The rows are added in this order: second attempt first, then first attempt, then
                // the reason.
                if (secondAttemptTimestamp != null) {
                    fails += EvdeRaDetailItem.Detail.Item(
                        title = getText(Strings.fin_doc_detail_execution_failure_title),
                        value = formatOneArg(
                            id = Strings.fin_doc_detail_execution_failure_second_attempt_value,
                            arg = secondAttemptTimestamp,
                        ),
                        highlighted = true,
                    )
                }
                if (firstAttemptTimestamp != null) {
                    fails += EvdeRaDetailItem.Detail.Item(
                        title = getText(Strings.fin_doc_detail_execution_failure_first_attempt_title),
                        value = firstAttemptTimestamp,
                        highlighted = false,
                    )
                }
                // The reason text is picked by the enum's ordinal, so it follows the declaration
                // order of the reason type. Reordering its constants changes the shown text, and
                // an ordinal above 15 throws NoWhenBranchMatchedException.
                if (reason != null) {
                    fails += EvdeRaDetailItem.Detail.Item(
                        title = getText(Strings.fin_doc_detail_execution_failure_reason_title),
                        value = getText(
                            when (reason.ordinal) {
                                0 -> Strings.fin_doc_detail_execution_failure_reason_cancel
                                1 -> Strings.fin_doc_detail_execution_failure_reason_insufficient_funds
                                2 -> Strings.fin_doc_detail_execution_failure_reason_account_change_request_can_not_process
                                3 -> Strings.fin_doc_detail_execution_failure_reason_account_closed
                                4 -> Strings.fin_doc_detail_execution_failure_reason_iban_not_found
                                5 -> Strings.fin_doc_detail_execution_failure_reason_cancel_direct_debit_request_can_not_process
                                6 -> Strings.fin_doc_detail_execution_failure_reason_payment_blocked_by_payee
                                7 -> Strings.fin_doc_detail_execution_failure_reason_data_error
                                8 -> Strings.fin_doc_detail_execution_failure_reason_no_internal_account_number
                                9 -> Strings.fin_doc_detail_execution_failure_reason_in_suspended_insolvency_proceedings
                                10 -> Strings.fin_doc_detail_execution_failure_reason_blocked_by_law
                                11 -> Strings.fin_doc_detail_execution_failure_reason_in_deceased_insolvency_proceedings
                                12 -> Strings.fin_doc_detail_execution_failure_reason_in_enforcement
                                13 -> Strings.fin_doc_detail_execution_failure_reason_incorrect_amount
                                14 -> Strings.fin_doc_detail_execution_failure_reason_unknown
                                15 -> Strings.fin_doc_detail_execution_failure_reason_error_one_cent
                                else -> throw NoWhenBranchMatchedException()
                            },
                        ),
                        highlighted = false,
                    )
                }

                // A failure with no retry times and no reason adds no empty group.
                if (fails.isNotEmpty()) {
                    items += EvdeRaDetailItem.Detail(fails)
                }
            }
            else -> {
            }
        }
    }

    // The identification row is always present, while date rows are added only for positive
    // timestamps, so 0 counts as a missing date.
    val details = mutableListOf<EvdeRaDetailItem.Detail.Item>()
    details += EvdeRaDetailItem.Detail.Item(
        title = getText(Strings.fin_doc_detail_identification_title),
        value = evdeRa.evdeRaId.value,
        highlighted = false,
    )
    if (evdeRa.issuedTimestamp > 0) {
        details += EvdeRaDetailItem.Detail.Item(
            title = getText(Strings.fin_doc_detail_issued_date_title),
            value = formatDateWithFlags(
                flags = 7,
                timestamp = evdeRa.issuedTimestamp,
            ),
            highlighted = false,
        )
    }
    if (evdeRa.dueTimestamp > 0) {
        details += EvdeRaDetailItem.Detail.Item(
            title = getText(Strings.fin_doc_detail_due_date_title),
            value = formatDateWithFlags(
                flags = 7,
                timestamp = evdeRa.dueTimestamp,
            ),
            highlighted = false,
        )
    }
    // A null or non-positive paid timestamp skips the row.
    evdeRa.paidTimestamp?.takeIf { it > 0 }?.let { paidTimestamp ->
        details += EvdeRaDetailItem.Detail.Item(
            title = getText(Strings.fin_doc_detail_paid_date_title),
            value = formatDateWithFlags(
                flags = 7,
                timestamp = paidTimestamp,
            ),
            highlighted = false,
        )
    }

    // A null or empty payment method adds no row.
    evdeRa.paymentMethod?.takeIf { it.isNotEmpty() }?.let { paymentMethod ->
        details += EvdeRaDetailItem.Detail.Item(
            title = getText(Strings.fin_doc_detail_payment_method_title),
            value = paymentMethod,
            highlighted = false,
        )
    }
    // This group is always added, since it holds at least the identification row.
    items += EvdeRaDetailItem.Detail(details)

    // The row is added even when the IBAN or the invoice profile is unknown; the matching field is
    // then null.
    if (!isCredit) {
        items += EvdeRaDetailItem.PaymentData(
            iban = invoiceIban?.value?.formatIban(),
            variableSymbol = invoiceProfile?.id?.value,
        )
    }

    // True while this document's id is among the ids being downloaded; the view model stores it as
    // isProcessing.
    val isDownloading = downloadingEvdeRaIds.contains(evdeRa.evdeRaId)
    return Triple(
        items,
        evdeRa.attachment,
        isDownloading,
    )
}
