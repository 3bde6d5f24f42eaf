/*
 * Builds the financial-document list screen from the repository's document flow and keeps the sync
 * flag and unseen-document ids in the screen state. The repository flow is combined with the
 * manager's syncing flag, and each emission is rebuilt on the default dispatcher into an ordered
 * item list. The list runs header, unpaid section, installments section, then paid or in-progress
 * documents grouped by year, and is packed with the unseen ids, summary id and sync flag into one
 * state update. A second coroutine watches that state and asks the repository to mark unseen
 * documents as seen. The click handlers hand navigation to the controller, and the payment
 * handlers log an analytics event first.
 */
package sk.o2.mojeo2.evdera.list

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Quadruple
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.compose.stateevents.StateEvent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction
import sk.o2.mojeo2.evdera.uicomponents.EvdeRaStatusRenderType
import sk.o2.mojeo2.securedurl.SecuredUrlDestination
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.evdera.SimpleEvdeRa
import sk.o2.mojeo2.evdera.SummaryEvdeRa
import sk.o2.mojeo2.evdera.toRenderType
import sk.o2.text.Texts
import sk.o2.mojeo2.evdera.R

/**
 * The passed state is the starting value, and setup writes every field except scrollToTopEvent
 * from then on.
 */
class FinDocsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val finDocsManager: FinDocsManager,
    val finDocsRepository: FinDocsRepository,
    val analytics: Analytics,
    val controller: FinDocsController,
) : BaseViewModel<FinDocsViewModel.State>(state, dispatcherProvider) {

    /**
     * Starts two independent coroutines in scope: one rebuilds the list, and the other marks
     * documents seen based on what the first wrote into state.
     */
    override fun setup() {
        scope.launch {
            // combine re-runs the block whenever either the document flow or the syncing flag
            // emits. distinctUntilChanged keeps manager state changes that leave syncingFinDocs
            // the same from rebuilding the whole list.
            finDocsRepository.observeUnpaidFinDocs()
                .combine(finDocsManager.state.map { it.syncingFinDocs }.distinctUntilChanged()) { unpaidDocs, syncingFinDocs ->
                    if (unpaidDocs == null)
                        // With no documents the screen gets an empty list (not null), no unseen
                        // ids and no summary id, while the sync flag is still passed through.
                        return@combine Quadruple(emptyList<EvdeRaItem>(), emptySet<EvdeRaId>(), null as EvdeRaId?, syncingFinDocs)

                    /**
                     * creating list with items
                     */
                    val items = mutableListOf<EvdeRaItem>()
                    // The header is always the first item once documents are present, so an empty
                    // document list still renders as a lone header.
                    items.add(
                        HeaderItem(title = Texts.getText(R.string.fin_doc_list_header))
                    )

                    /**
                     * collecting all non-seen evdera ids
                     */
                    val unseenIds = unpaidDocs.filterIsInstance<SimpleEvdeRa>()
                        .fold(mutableSetOf<EvdeRaId>()) { acc, simpleEvdeRa ->
                            if (!simpleEvdeRa.isSeen)
                                // Only SimpleEvdeRa entries that are not yet seen are collected.
                                // Summary documents never count as unseen.
                                acc.add(simpleEvdeRa.evdeRaId)

                            // Using a set as the accumulator means a repeated id is stored once,
                            // so markSeen never receives duplicates.
                            acc
                        }

                    /**
                     * if BN does not payment breakdown within unpaid docs, default values are used
                     */
                    val evdeRaSummary = unpaidDocs.filterIsInstance<SummaryEvdeRa>().firstOrNull()
                    // Only the first SummaryEvdeRa is used. With no summary this list is empty, so
                    // the unpaid filter below matches nothing and no unpaid section is shown.
                    val summaryItemEvdeRaIds = evdeRaSummary?.items?.map { it.id } ?: emptyList()
                    // This id is stored in state for payAll. When there is no summary it is null,
                    // and payAll then does nothing.
                    val evdeRaSummaryId = evdeRaSummary?.evdeRaId

                    /**
                     * if there are unpaid docs, there is section for them - it is unpaid payment/s or payment breakdown
                     */
                    val unpaidDocList = unpaidDocs
                        .filterIsInstance<SimpleEvdeRa>()
                        .filter { it.evdeRaId in summaryItemEvdeRaIds &&
                                !it.isPaid &&
                                it.documentStatus in listOf(
                            DocumentStatus.ISSUED,
                            DocumentStatus.UNPAID,
                            DocumentStatus.DIRECT_DEBIT,
                            DocumentStatus.DIRECT_DEBIT_FAILURE,
                            DocumentStatus.COMFORT_PAY,
                            DocumentStatus.COMFORT_PAY_FAILURE,
                        ) }
                    // Only documents listed in the summary that are unpaid and in one of the six
                    // statuses form this section. Example: the summary lists A, B and C, where A
                    // is UNPAID, B is DIRECT_DEBIT and C is paid. That gives [A, B], size 2, so
                    // the else branch adds a title with count "2" and a payment-breakdown button.
                    if (unpaidDocList.isNotEmpty()) {

                        /**
                         * add unpaid section to list of items
                         */
                        when(unpaidDocList.size){
                            // A single unpaid document gets a plain section title with the count
                            // "1" and no breakdown button.
                            1 -> {
                                items.add(
                                    SectionTitleItem(
                                        title = Texts.formatOneArg(R.string.fin_doc_list_unpaid_title, (unpaidDocList.size.toString())),
                                    )
                                )
                            }
                            else -> {
                                items.add(
                                    UnpaidSectionTitle(
                                        title = Texts.formatOneArg(R.string.fin_doc_list_unpaid_title, (unpaidDocList.size.toString())),
                                        buttonText = Texts.getText(R.string.fin_doc_list_payment_breakdown)
                                    )
                                )
                            }
                        }
                        // paymentAvailable uses a narrower status list than the section filter. A
                        // DIRECT_DEBIT document is listed here but gets paymentAvailable false,
                        // while DIRECT_DEBIT_FAILURE stays payable.
                        items.addAll(unpaidDocList.map { doc ->
                            UnpaidListItemDetail(
                                id = doc.evdeRaId,
                                type = doc.getItemType(),
                                statusRenderType = doc.toRenderType(),
                                billingCycleOrNote = doc.getTypeLabel(),
                                amount = doc.formatAmount(),
                                dueDate = formatDateWithFlags(7, doc.dueTimestamp),
                                paymentAvailable = doc.documentStatus in listOf(
                                    DocumentStatus.ISSUED,
                                    DocumentStatus.UNPAID,
                                    DocumentStatus.DIRECT_DEBIT_FAILURE,
                                    DocumentStatus.COMFORT_PAY_FAILURE,
                                    DocumentStatus.COMFORT_PAY,
                                )
                            )
                        })
                    }

                    /**
                     * add section for installment if there are any installment docs
                     */
                    if (unpaidDocs.isNotEmpty()) {
                        // Installments are not limited to summary items. Any unpaid SimpleEvdeRa
                        // with INSTALLMENTS status is shown.
                        val installmentList = unpaidDocs
                            .filterIsInstance<SimpleEvdeRa>()
                            .filter { !it.isPaid && it.documentStatus == DocumentStatus.INSTALLMENTS }
                            .map { doc ->
                                InstallmentItemDetail(
                                    id = doc.evdeRaId,
                                    type = doc.getItemType(),
                                    statusRenderType = doc.toRenderType(),
                                    billingCycleOrNote = doc.getTypeLabel(),
                                    amount = doc.formatAmount(),
                                )
                            }
                        // The installments title with its info button is added only when at least
                        // one installment document exists, and it always comes directly before
                        // those items.
                        if (installmentList.isNotEmpty()) {
                            items.add(
                                InstallmentsSectionTitle(
                                    title = Texts.getText(R.string.fin_doc_list_installments_title),
                                    buttonText = Texts.getText(R.string.fin_doc_list_installments_info)
                                )
                            )
                            // Installment items keep the repository's order.
                            items.addAll(installmentList)
                        }
                    }

                    /**
                     * paid and in-progress docs that are not part of the summary
                     */
                    val evdeRaList = unpaidDocs
                        .filterIsInstance<SimpleEvdeRa>().filterNot { it.evdeRaId in summaryItemEvdeRaIds }
                        .filter { it -> it.isPaid && it.documentStatus == DocumentStatus.PAID || it.documentStatus == DocumentStatus.IN_PROGRESS }

                    /**
                     * add this year section if any of these docs was issued this year
                     */
                    if (evdeRaList.isNotEmpty()){
                        // Because && binds before ||, evdeRaList holds paid PAID documents plus
                        // every IN_PROGRESS document, paid or not. The year is read once per
                        // rebuild so both filters below compare against the same value.
                        val currentYear = LocalDate.now().year
                        // Documents issued in the current year go under one "this year" title
                        // instead of a numbered year title.
                        val currentYearDocs = evdeRaList
                            .filter { it.issuedTimestamp.toLocalDateTime().toLocalDate().year == currentYear }

                        // With no documents from the current year the "this year" title is
                        // skipped, and only past-year sections follow.
                        if(currentYearDocs.isNotEmpty()){
                            items.add(
                                SectionTitleItem(
                                    title = Texts.getText(R.string.fin_doc_list_this_year),
                                )
                            )
                            items.addAll(
                                currentYearDocs.map { doc ->
                                    PaidListItem(
                                        id = doc.evdeRaId,
                                        type = doc.getItemType(),
                                        statusRenderType = doc.toRenderType(),
                                        billingCycleOrNote = doc.getTypeLabel(),
                                        amount = doc.formatAmount(),
                                    )
                                }
                            )
                        }

                        /**
                         * group docs by year, every year has its own title
                         */
                        val groupedDocs: Map<Int, List<SimpleEvdeRa>> =
                            evdeRaList.groupBy {
                                // groupBy keeps keys in the order they are first met, so year
                                // sections follow the repository order rather than a sorted order.
                                // Example: documents issued in years Y-1, Y-3, Y-1 give sections
                                // Y-1 (two items) then Y-3 (one item).
                                it.issuedTimestamp.toLocalDateTime().toLocalDate().year
                            }

                        // The current year is dropped here because those documents were already
                        // added under the "this year" title above, so no document appears twice.
                        groupedDocs
                            .filterKeys { it != currentYear }
                            .forEach { (year, docsList) ->
                                items.add(
                                    SectionTitleItem(
                                        title = year.toString(),
                                    )
                                )
                                items.addAll(
                                    docsList.map { doc ->
                                        PaidListItem(
                                            id = doc.evdeRaId,
                                            type = doc.getItemType(),
                                            statusRenderType = doc.toRenderType(),
                                            billingCycleOrNote = doc.getTypeLabel(),
                                            amount = doc.formatAmount(),
                                        )
                                    }
                                )
                            }
                    }

                    // The slot order must match the collect below: first is items, second is
                    // unseen ids, third is summary id, fourth is the sync flag.
                    Quadruple(items, unseenIds, evdeRaSummaryId, syncingFinDocs)
                }
                .flowOn(dispatcherProvider.default)
                .collect { updateState { copy(items = it.first, summaryEvdeRaId = it.third, unseenIds = it.second, isSyncProcessing = it.fourth) } }
        }

        /**
         * mark unseen findocs as seen
         */
        scope.launch {
            // Mapping to a boolean with distinctUntilChanged reacts only when unseenIds switches
            // from empty to non-empty (or back), not to every change of its contents.
            state
                .map { it.unseenIds.isNotEmpty() }
                .distinctUntilChanged()
                .collect { seenIds ->
                    if (seenIds) {
                        // The ids are read from the current state at this moment, since the
                        // collected value only says whether the set is non-empty.
                        val ids = state.value.unseenIds
                        if (ids.isNotEmpty())
                            // markSeen runs in its own coroutine, so the state collection is not
                            // suspended while the repository works.
                            scope.launch { finDocsRepository.markSeen(ids) }
                    }
                }
        }
    }


    /**
     * Navigation to a single document's detail is left entirely to the controller.
     */
    fun evdeRaDetailClick(evdeRaId: EvdeRaId) {
        controller.openEvdeRaDetail(evdeRaId)
    }

    /** A ComfortPay doc that is not overdue is paid by card automatically: its pay button leads to the card settings. */
    fun pay(item: UnpaidListItemDetail) {
        // Any other item, including an overdue ComfortPay document, takes the else branch. That
        // branch logs a "single" payment event and opens payment for that one document id.
        val renderType = item.statusRenderType
        if (renderType is EvdeRaStatusRenderType.ComfortPay && !renderType.isOverDue) {
            controller.openRegisteredCard()
        } else {
            analytics.trackEvent("invoice_payment_source") {
                putString("screen_name", "Zoznam faktúr")
                putString("o2_type", "single")
            }
            controller.openPaymentAction(EvdeRaPaymentAction.LocalEvdeRa(item.id))
        }
    }

    /** Pays every unpaid doc at once through the summary doc that lists them. */
    fun payAll() {
        // Without a summary document there is nothing to pay through, so the method returns before
        // logging analytics.
        val summaryId = state.value.summaryEvdeRaId ?: return
        analytics.trackEvent("invoice_payment_source") {
            putString("screen_name", "Zoznam faktúr")
            putString("o2_type", "all")
        }
        // Payment is opened for the summary document's id, not for the ids of the documents it
        // lists.
        controller.openPaymentAction(EvdeRaPaymentAction.LocalEvdeRa(summaryId))
    }

    fun installmentsMoreInformation() {
        // Opens the billing-info secured URL through the controller.
        controller.openSecuredUrl(SecuredUrlDestination.BillingInfo)
    }

    fun scrollToTopConsumed() {
        // Sets the scroll-to-top event back to Consumed, which is also its default value in State.
        updateState { copy(scrollToTopEvent = StateEvent.Consumed) }
    }

    /**
     * Setup always writes items as a non-null list, so a null can only come from the initial
     * state. unseenIds drives the mark-seen coroutine, summaryEvdeRaId drives payAll, and
     * isSyncProcessing mirrors the manager's syncingFinDocs flag.
     */
    @Immutable
    data class State(
        val items: List<EvdeRaItem>?,
        val summaryEvdeRaId: EvdeRaId?,
        val unseenIds: Set<EvdeRaId>,
        val isSyncProcessing: Boolean,
        val scrollToTopEvent: StateEvent = StateEvent.Consumed,
    )
}
