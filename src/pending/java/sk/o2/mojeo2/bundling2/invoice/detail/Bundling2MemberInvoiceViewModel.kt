/*
 * Builds the invoice detail screen for one bundle member by combining three repository streams
 * into a list of display items and storing it in view model state. The member's invoice is taken
 * only when its visibility status is Approved, and the invoice profile id comes from the current
 * user's own Eligible record, looked up by the member's subscriber id. The IBAN comes from the
 * financial documents repository. Each time any source changes, the whole item list is rebuilt off
 * the main thread and written to State together with the raw invoice and profile id.
 */
package sk.o2.mojeo2.bundling2.invoice.detail

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.base.util.AndroidClipboardHelper
import sk.o2.formatter.DateFormatter
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatIban
import sk.o2.formatter.formatPeriod
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2.Eligible
import sk.o2.mojeo2.bundling2.Bundling2.InvoiceEvdeRa
import sk.o2.mojeo2.bundling2.Bundling2.InvoiceEvdeRa.Status
import sk.o2.mojeo2.bundling2.Bundling2.InvoiceVisibilityStatus
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberId
import sk.o2.text.text

/**
 * The subscriber id picks which member's invoice is shown, and it is also the key used to find
 * that member inside the current user's member list.
 */
class Bundling2MemberInvoiceViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    val subscriberId: SubscriberId,
    private val bundling2Repository: Bundling2Repository,
    private val finDocsRepository: FinDocsRepository,
    private val clipboardHelper: AndroidClipboardHelper,
    val controller: Bundling2MemberInvoiceController,
) : BaseViewModel<Bundling2MemberInvoiceViewModel.State>(initialState, dispatcherProvider) {
    /**
     * Nothing is observed until setup runs, so state keeps its initial values (all null by
     * default) before that.
     */
    override fun setup() {
        // The collection runs in viewModelScope, so it stops when the view model's scope is
        // cancelled.
        viewModelScope.launch {
            // combine emits only after all three flows have produced a first value, then again
            // with the latest values whenever any one changes. For example, a new IBAN rebuilds
            // the items using the last invoice and profile id.
            combine(
                bundling2Repository
                    .observeMember(subscriberId)
                    .map { memberInvoice ->
                        (memberInvoice as? InvoiceVisibilityStatus.Approved)?.invoiceEvdeRa
                    },
                bundling2Repository.observeSelfMember().map { currentMember ->
                    (currentMember as? Eligible)?.info?.members?.firstOrNull { it.subscriberId == subscriberId }?.invoiceProfileId
                },
                finDocsRepository.observeIban(),
            ) { fd, ipId, iban ->
                val internalIban = iban?.raw
                // Both the invoice and the profile id are needed, because the header needs the
                // first and the payment data needs the second. If either is missing the list is
                // empty rather than null, so after the first emission State.items is never null
                // again.
                val items: List<EvdeRaDetailItem> =
                    if (fd == null || ipId == null) {
                        // This covers several cases: the member is not Approved, the current user
                        // is not Eligible, or no member in the list has this subscriber id.
                        emptyList()
                    } else {
                        // Items are added in a fixed order: header, then details, then payment
                        // data.
                        buildList {
                            // The header shows the customer's share as the main price, not the
                            // total.
                            add(
                                EvdeRaDetailItem.Header(
                                    title = text(R.string.bundling2_invoice_detail_title),
                                    period =
                                        formatPeriod(
                                            fd.billingPeriodFrom,
                                            fd.billingPeriodTo,
                                        ),
                                    price = formatPrice(fd.customerPay, false),
                                    // Shows the full amount when the customer pays only a part of it
                                    priceDetail =
                                        if (fd.customerPay > 0.0 && fd.customerPay < fd.totalPay) {
                                            // With customerPay 20.0 and totalPay 50.0, the full
                                            // 50.0 is shown as detail. With customerPay 0.0, or
                                            // equal to totalPay, the detail is null.
                                            text(2131887814, formatPrice(fd.totalPay, false))
                                        } else {
                                            null
                                        },
                                    date =
                                        formatDate(
                                            DateFormatter.Type.DotNumberedWithYear,
                                            fd.dueOn,
                                        ),
                                    status =
                                        when (val status = fd.status) {
                                            // This when must stay exhaustive over Status. Adding a
                                            // status without a branch here stops it from
                                            // compiling.
                                            Status.Paid -> EvdeRaStatusRenderType.Paid
                                            // Only Unpaid carries extra data, its due value, which
                                            // is passed on to the render type.
                                            Status.Installments ->
                                                EvdeRaStatusRenderType
                                                    .Installments

                                            is Status.Unpaid ->
                                                EvdeRaStatusRenderType.Unpaid(
                                                    status.due,
                                                )
                                        },
                                    actions =
                                        when (fd.status) {
                                            is Status.Unpaid ->
                                                listOf(
                                                    EvdeRaDetailItem.Header.Action.Payment(
                                                        text(R.string.findocs_pay_invoice),
                                                    ),
                                                )

                                            else -> null
                                        },
                                ),
                            )
                            // listOfNotNull keeps the three fixed rows. It adds the paid date only
                            // when paidOn is set, and the note only when it is non-null and not
                            // empty.
                            add(
                                EvdeRaDetailItem.Detail(
                                    listOfNotNull(
                                        EvdeRaDetailItem.Detail.Item(
                                            title =
                                                text(
                                                    R.string.bundling2_invoice_detail_invoice_variable_symbol,
                                                ),
                                            text = fd.number.raw,
                                            selectable = false,
                                        ),
                                        EvdeRaDetailItem.Detail.Item(
                                            title =
                                                text(
                                                    R.string.bundling2_invoice_detail_invoice_created,
                                                ),
                                            text =
                                                formatDate(
                                                    DateFormatter.Type.DotNumberedWithYear,
                                                    fd.createdOn,
                                                ),
                                            selectable = false,
                                        ),
                                        EvdeRaDetailItem.Detail.Item(
                                            title =
                                                text(
                                                    R.string.bundling2_invoice_detail_invoice_due_date,
                                                ),
                                            text =
                                                formatDate(
                                                    DateFormatter.Type.DotNumberedWithYear,
                                                    fd.dueOn,
                                                ),
                                            selectable = false,
                                        ),
                                        fd.paidOn?.let { paidOn ->
                                            EvdeRaDetailItem.Detail.Item(
                                                title =
                                                    text(
                                                        R.string.bundling2_invoice_detail_invoice_paid_date,
                                                    ),
                                                text =
                                                    formatDate(
                                                        DateFormatter.Type.DotNumberedWithYear,
                                                        paidOn,
                                                    ),
                                                selectable = false,
                                            )
                                        },
                                        fd.note
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { note ->
                                                EvdeRaDetailItem.Detail.Item(
                                                    title =
                                                        text(
                                                            R.string.bundling2_invoice_detail_invoice_note_title,
                                                        ),
                                                    text = note,
                                                    selectable = false,
                                                )
                                            },
                                    ),
                                ),
                            )
                            // The variable symbol for payment is the invoice profile id, not the
                            // invoice number shown in the details. The IBAN stays null when the
                            // repository emits none.
                            add(
                                EvdeRaDetailItem.PaymentData(
                                    iban = internalIban?.formatIban(),
                                    variableSymbol = ipId.raw,
                                ),
                            )
                        }
                    }
                // The raw invoice and profile id go out with the items so the collector can store
                // all three together in one state update.
                Triple(fd, ipId, items)
            }.flowOn(dispatcherProvider.default)
                .collect { (fd, ipId, items) ->
                    setState {
                        // All three fields are replaced together, so items never disagree with the
                        // invoice they were built from.
                        copy(
                            invoiceEvdeRa = fd,
                            invoiceProfileId = ipId,
                            items = items,
                        )
                    }
                }
        }
    }

    /**
     * A null items field means no combined emission has arrived yet. An empty list means the data
     * is not available for this member.
     */
    data class State(
        val invoiceEvdeRa: InvoiceEvdeRa? = null,
        val invoiceProfileId: InvoiceProfileId? = null,
        val items: List<EvdeRaDetailItem>? = null,
    )
}
