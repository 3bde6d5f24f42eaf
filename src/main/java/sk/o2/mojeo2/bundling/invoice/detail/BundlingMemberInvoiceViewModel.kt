/*
 * Shows one bundling group member's invoice, picked by subscriberId, as a list of detail items,
 * and lets the user pay it, copy a value or go back. setup joins three streams: the member's
 * approved invoice, the member's invoice profile id from an eligible bundling, and a value from
 * finDocsRepository used for the IBAN. It builds the items on the default dispatcher and stores
 * them in State together with the inputs they came from. onPayClick reads the invoice and profile
 * id back from State, so it does nothing until setup's collection has delivered both.
 */
package sk.o2.mojeo2.bundling.invoice.detail

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.format
import sk.o2.formatter.formatDateRange
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatIban
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaDetailItem
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

class BundlingMemberInvoiceViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberId: SubscriberId,
    private val bundlingRepository: BundlingRepository,
    private val finDocsRepository: FinDocsRepository,
    private val clipboardHelper: AndroidClipboardHelper,
    val controller: BundlingMemberInvoiceController
) : BaseViewModel<BundlingMemberInvoiceViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        // Only an Approved visibility status yields an invoice; any other status maps to null,
        // which makes the item list empty.
        val invoiceEvdeRaFlow = bundlingRepository.observeBySubscriber(subscriberId).map { status ->
            when (status) {
                is Bundling.InvoiceVisibilityStatus.Approved -> status.invoiceEvdeRa
                else -> null
            }
        }
        // The profile id comes from the group member whose subscriberId matches; a bundling that
        // is not Eligible, or a group with no matching member, gives null.
        val invoiceProfileIdFlow = bundlingRepository.observeBundlingOrNull().map { bundling ->
            when (bundling) {
                is Bundling.Eligible -> bundling.group.members.find { it.subscriberId == subscriberId }?.invoiceProfileId
                else -> null
            }
        }
        scope.launch {
            // combine emits nothing until each of the three flows has emitted once, then emits
            // again whenever any one of them emits, rebuilding the whole list each time.
            combine(
                invoiceEvdeRaFlow,
                invoiceProfileIdFlow,
                finDocsRepository.observeEvdeRaList()
            ) { invoiceEvdeRa, invoiceProfileId, iban ->

                val items = if (invoiceEvdeRa != null && invoiceProfileId != null) {
                    // Items are added in a fixed order: the header, then the detail rows, then the
                    // payment data.
                    buildList<EvdeRaDetailItem> {
                        add(
                            EvdeRaDetailItem.Header(
                                title = Texts.getText(R.string.invoice_profile_invoice),
                                subtitle = formatDateRange(invoiceEvdeRa.billCycleFromDate, invoiceEvdeRa.billCycleToDate),
                                amount = format(invoiceEvdeRa.amount, false),
                                originalAmount = if (invoiceEvdeRa.amount > 0.0 && invoiceEvdeRa.amount < invoiceEvdeRa.amountTotal) {
                                    // Reached only when a positive amount is below amountTotal,
                                    // for example amount 20.0 with amountTotal 50.0, which shows
                                    // the description with 50.0 formatted; an amount of 0.0, or an
                                    // amount equal to the total, gives null.
                                    Texts.formatOneArg(R.string.invoices_amount_description, format(invoiceEvdeRa.amountTotal, false))
                                } else {
                                    null
                                },
                                dueDate = formatDateWithFlags(7, invoiceEvdeRa.dueDate),
                                statusRenderType = when (val status = invoiceEvdeRa.status) {
                                    // This when covers the three status kinds, and Unpaid passes
                                    // its isOverdue flag into the render type.
                                    Bundling.InvoiceEvdeRa.Status.Installments -> EvdeRaStatusRenderType.Installments
                                    is Bundling.InvoiceEvdeRa.Status.Unpaid -> EvdeRaStatusRenderType.Unpaid(status.isOverdue)
                                    Bundling.InvoiceEvdeRa.Status.Paid -> EvdeRaStatusRenderType.Paid
                                },
                                explanation = Uninitialized,
                                actions = if (invoiceEvdeRa.status is Bundling.InvoiceEvdeRa.Status.Unpaid) {
                                    // Only an Unpaid invoice gets the Payment action; Installments
                                    // and Paid invoices get null actions.
                                    listOf(
                                        EvdeRaDetailItem.Header.Action.Payment(
                                            buttonText = Texts.getText(R.string.all_pay)
                                        )
                                    )
                                } else {
                                    null
                                }
                            )
                        )

                        add(
                            EvdeRaDetailItem.Detail(
                                items = buildList {
                                    add(
                                        EvdeRaDetailItem.Detail.Item(
                                            title = Texts.getText(R.string.invoice_order_number),
                                            value = invoiceEvdeRa.id.value,
                                            highlighted = false
                                        )
                                    )
                                    add(
                                        EvdeRaDetailItem.Detail.Item(
                                            title = Texts.getText(R.string.invoices_due_date),
                                            value = formatDateWithFlags(7, invoiceEvdeRa.dueDate),
                                            highlighted = false
                                        )
                                    )
                                    add(
                                        EvdeRaDetailItem.Detail.Item(
                                            title = Texts.getText(R.string.invoices_issue_date),
                                            value = formatDateWithFlags(7, invoiceEvdeRa.issueDate),
                                            highlighted = false
                                        )
                                    )
                                    // The paid-date row is added only when paymentDate is set.
                                    invoiceEvdeRa.paymentDate?.let {
                                        add(
                                            EvdeRaDetailItem.Detail.Item(
                                                title = Texts.getText(R.string.invoices_paid_date),
                                                value = formatDateWithFlags(7, it),
                                                highlighted = false
                                            )
                                        )
                                    }
                                    // The variable symbol row is skipped for a null or empty
                                    // profile id value, but the payment data below still receives
                                    // the raw value unchanged.
                                    invoiceProfileId.value.takeIf { !it.isNullOrEmpty() }?.let {
                                        add(
                                            EvdeRaDetailItem.Detail.Item(
                                                title = Texts.getText(R.string.payment_window_variable_symbol),
                                                value = it,
                                                highlighted = false
                                            )
                                        )
                                    }
                                }
                            ),
                        )
                        // iban is null when the third flow emits null or a null value, and
                        // formatIban is not called in that case.
                        add(
                            EvdeRaDetailItem.PaymentData(
                                iban = iban?.value?.formatIban(),
                                variableSymbol = invoiceProfileId.value
                            )
                        )
                    }
                } else {
                    // A missing invoice or profile id gives an empty list rather than null.
                    emptyList()
                }

                // The inputs travel with the items so the State that onPayClick reads always
                // matches the list on screen.
                Triple(invoiceEvdeRa, invoiceProfileId, items)
            }.flowOn(dispatcherProvider.default).collect { (invoiceEvdeRa, invoiceProfileId, items) ->
                updateState { copy(invoiceEvdeRa = invoiceEvdeRa, invoiceProfileId = invoiceProfileId, items = items) }
            }
        }
    }

    /**
     * Removes this screen's controller from its router.
     */
    fun onNavigateBack() {
        controller.router.popController(controller)
    }

    /**
     * Opens the payment methods for the member's invoice; nothing happens until both the invoice
     * and the member's invoice profile are known.
     */
    fun onPayClick() {
        val invoice = state.value.invoiceEvdeRa ?: return
        val invoiceProfileId = state.value.invoiceProfileId ?: return
        // The payment uses amount, not amountTotal, together with the invoice id and the member's
        // profile id.
        val paymentAction = EvdeRaPaymentAction.ExternalInvoiceEvdeRa(invoice.amount, invoice.id, invoiceProfileId)
        // The payment-methods screen comes from the controller registry for this controller and is
        // pushed with a clip-rect transition.
        controller.router.pushController(
            controllerRegistryOf(controller).openEvdeRaPaymentMethods(paymentAction).toClipRectTransaction()
        )
    }

    /**
     * Copies exactly the string the caller passes in; no formatting is applied here.
     */
    fun onCopy(value: String) {
        clipboardHelper.copyToClipboard(value)
    }

    /**
     * invoiceEvdeRa and invoiceProfileId mirror the inputs the items were built from, and are null
     * when not available.
     */
    data class State(
        val invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
        val invoiceProfileId: InvoiceProfileId?,
        val items: List<EvdeRaDetailItem>?
    )
}
