/*
 * Keeps the current subscriber's financial documents in sync between the remote service and local
 * storage, and serves them, their explanations, attachments and payments to callers. The refresh
 * function runs a sync that rebuilds every stored document from one remote response, and the
 * observe functions read from the DAO or config as those stores change. Explanation lookup stores
 * a fetched explanation and reuses it on later calls. Payments first resolve the subscriber's
 * invoice profile, which the sync also depends on; only a loaded post-paid subscriber has one. All
 * blocking work is moved to the IO dispatcher.
 */
package sk.o2.mojeo2.evdera

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.base.value.Iban
import sk.o2.base.value.ibanOrNull
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.fileshelper.FileInfo
import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.mojeo2.evdera.remote.EvdeRaApiClient
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.net.ApiException
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.model.ExpiredCardException
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.model.PaymentMethodsInfo
import sk.o2.payment.toPaymentInfo
import sk.o2.payment.toPaymentMethods
import sk.o2.registeredcard.LatestRegisteredCardConsentConfigKey
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.evdera.di.FinDocsQualifier
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.addMonthsMillis

/**
 * One instance exists per subscriber scope, so the syncing flag below is shared by every caller
 * working with the same subscriber.
 */
@Inject
@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
internal class FinDocsRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val apiClient: EvdeRaApiClient,
    private val consentHelper: GdprPaymentConsentHelper,
    private val subscriberDao: SubscriberDao,
    private val evdeRaDao: EvdeRaDao,
    @FinDocsQualifier private val filesHelper: FilesHelper,
    private val configDao: ConfigDao,
    private val dispatcherProvider: DispatcherProvider,
    private val clock: Clock,
    private val customerId: CustomerId,
) : FinDocsRepository {
    /**
     * True only while refresh is running doSync; it starts false and goes back to false after each
     * refresh, whether it succeeds or fails.
     */
    private val syncingState = MutableStateFlow(false)

    /**
     * Emits the syncing flag itself, not document data, so collectors see true during a refresh
     * and false otherwise.
     */
    override fun observeFinDocs(): Flow<Boolean> {
        return syncingState
    }

    /**
     * Flips the flag on the IO dispatcher around the sync. The finally block resets it even when
     * doSync throws, and the exception still reaches the caller.
     */
    override suspend fun refresh() {
        val state = syncingState
        withContext(dispatcherProvider.io) {
            state.value = true
            try {
                doSync()
            } finally {
                state.value = false
            }
        }
    }

    /**
     * Emits true when the DAO reports at least one unseen unpaid document for this subscriber.
     */
    override fun observeExplanations(): Flow<Boolean> {
        return evdeRaDao.observeHasAnyUnseenUnpaid(subscriberId)
    }

    /**
     * Reads the IBAN config value and turns it into an Iban, or null when ibanOrNull does not
     * accept the stored text.
     */
    override fun observeEvdeRaList(): Flow<Iban?> {
        return configDao.observe(IbanConfigKey).map { ibanOrNull(it) }
    }

    override fun observeUnpaidFinDocs(): Flow<List<EvdeRa>> {
        return evdeRaDao.observeAll(subscriberId)
    }

    /**
     * Only the given ids stored for this subscriber are updated. The sync inserts every document
     * with isSeen false.
     */
    override suspend fun markSeen(evdeRaIds: Set<EvdeRaId>) {
        withContext(dispatcherProvider.io) {
            evdeRaDao.markSeen(evdeRaIds, subscriberId)
        }
    }

    override suspend fun sendExplanationFeedback(
        evdeRaId: EvdeRaId,
        feedback: ExplanationFeedBack,
        explanation: String,
        comment: String,
    ) {
        apiClient.sendExplanationFeedback(evdeRaId, feedback, explanation, comment)
    }

    /**
     * Both the lookup and the save use the raw document id as the file name, so a saved file is
     * found again by the next call with the same mime type.
     */
    override suspend fun downloadDocument(
        evdeRaId: EvdeRaId,
        mimeType: String,
    ): FileInfo =
        withContext(dispatcherProvider.io) {
            // A previously saved file, looked up by document id and mime type, is reused. Otherwise
            // the document is downloaded and saved to Downloads.
            val file = filesHelper.findFileUri(name = evdeRaId.value, mimeType = mimeType)

            if (file != null) {
                FileInfo(
                    file,
                    mimeType,
                )
            } else {
                apiClient.downloadEvdeRaAttachment(evdeRaId).let { channel ->
                    filesHelper.saveToDownloads(channel = channel, name = evdeRaId.value, mimeType = mimeType)
                }
            }
        }

    override fun observeEvdeRa(evdeRaId: EvdeRaId): Flow<EvdeRa?> {
        return evdeRaDao.observeEvdeRa(evdeRaId, subscriberId)
    }

    /**
     * Returns null without touching storage or network when explanations are disabled. Otherwise a
     * stored explanation wins over a new remote fetch.
     */
    override suspend fun loadEvdeRaDetail(evdeRaId: EvdeRaId): InvoiceExplanation? {
        val id = evdeRaId
        return withContext(dispatcherProvider.io) {
            val invoiceExplanationEnabled: Boolean = configDao.load(InvoiceExplanationEnabledConfigKey)
            if (!invoiceExplanationEnabled) return@withContext null

            val savedEvdeRa = evdeRaDao.getInvoiceExplanation(id, subscriberId)
            if (savedEvdeRa != null) return@withContext savedEvdeRa

            // This throws if the document is not stored for this subscriber or is not a
            // SimpleEvdeRa.
            val simpleEvdeRa = evdeRaDao.getEvdeRa(id, subscriberId) as? SimpleEvdeRa
                ?: error("Missing simple fin doc with id $id")

            // The issue time shifted by the configured month count must not be earlier than now.
            // For example, if the shifted value is 1,000 ms and the clock reads 1,001 ms, the call
            // throws instead of fetching.
            val monthsToLoadExplanationsConfig = configDao.load(InvoiceExplanationLastMonthsConfigKey)
            val issuedTimestamp = addMonthsMillis(simpleEvdeRa.issuedTimestamp, monthsToLoadExplanationsConfig)
            val evdeRaIsStillValidForExplanation = issuedTimestamp >= clock.toEpochMillis()

            if (!evdeRaIsStillValidForExplanation) error("The EvdeRa was issued too long ago.")

            // The feedback config flag is passed to the remote call as is. A missing feedback list
            // in the response becomes an empty list, not null.
            val useFeedBackConfig = configDao.load(InvoiceExplanationFeedbackConfigKey)
            val response = apiClient.fetchExplanation(id, customerId, useFeedBackConfig)
            val mappedResponse = response.feedbackConfiguration
                ?.map { item ->
                    ExplanationFeedBack(
                        id = item.id,
                        isMessageMandatory = item.isMessageMandatory,
                        text = item.text,
                        rating = item.rating,
                    )
                }
                ?: emptyList()

            val payload = InvoiceExplanation(
                text = response.explanation,
                feedBacks = mappedResponse
            )

            // Stores the explanation so the stored lookup above returns it on the next call and no
            // second fetch is made.
            evdeRaDao.updateInvoiceExplanation(payload, subscriberId, id)

            payload
        }
    }

    /**
     * The amount comes from the action for external invoices and from the stored document for
     * local ones. A local id with no stored row throws before any remote call.
     */
    override suspend fun executePayment(evdeRaPaymentAction: EvdeRaPaymentAction): PaymentMethodsInfo {
        val action = evdeRaPaymentAction
        return withContext(dispatcherProvider.io) {
            val amount = when (action) {
                is EvdeRaPaymentAction.ExternalInvoiceEvdeRa -> action.amount
                is EvdeRaPaymentAction.LocalEvdeRa -> {
                    val evdeRa = evdeRaDao.getEvdeRa(action.evdeRaId, subscriberId)
                    checkNotNull(evdeRa) { "No evdeRa with '${action.evdeRaId}' id" }
                    evdeRa.amount
                }
            }
            val response = apiClient.evdeRaPaymentMethods(
                id = getInvoiceProfileId(),
                amount = amount
            )

            // Only the payment method list comes from the response; the other two values are fixed
            // constants.
            PaymentMethodsInfo(
                -1L,
                "",
                response.toPaymentMethods()
            )
        }
    }

    override suspend fun payEvdeRa(
        evdeRaPaymentAction: EvdeRaPaymentAction,
        paymentMethodId: PaymentMethodId,
        nativePaymentToken: NativePaymentToken?,
        rememberCardUiText: String?,
    ): PaymentInfo {
        val action = evdeRaPaymentAction
        return withContext(dispatcherProvider.io) {
            // An empty stored consent id is treated the same as a missing one, so the payment
            // fails before any consent is recorded or any request is sent.
            val cardConsentId = configDao.load(LatestRegisteredCardConsentConfigKey).ifEmpty { null }
                ?: error("No card consent")
            // A consent is recorded only when reminder text is given. This happens before the
            // payment, so it is kept even if the payment later fails.
            val consentId = rememberCardUiText?.let { consentText ->
                consentHelper.recordPaymentConsent(consentText)
            }
            // Null here means the subscriber uses the default invoice profile. The same value is
            // sent in both payment branches.
            val invoiceId = getInvoiceProfileId()

            try {
                when (action) {
                    is EvdeRaPaymentAction.ExternalInvoiceEvdeRa -> {
                        val result = apiClient.payEvdeRa(
                            amount = action.amount,
                            evdeRaId = action.evdeRaId,
                            invoiceProfileId = invoiceId,
                            beneficiaryInvoiceProfileId = action.invoiceProfileId,
                            paymentMethodId = paymentMethodId,
                            consent = cardConsentId,
                            clientRequestUniqueId = consentId,
                            nativePaymentToken = nativePaymentToken
                        )
                        result.toPaymentInfo()
                    }
                    is EvdeRaPaymentAction.LocalEvdeRa -> {
                        val evdeRa = evdeRaDao.getEvdeRa(action.evdeRaId, subscriberId)
                        checkNotNull(evdeRa) { "No evdeRa with '${action.evdeRaId}' id" }
                        // The local branch sends the whole stored document. The external branch
                        // sends the amount, id and beneficiary profile taken from the action.
                        val result = apiClient.payEvdeRaWithToken(
                            doc = evdeRa,
                            id = invoiceId,
                            paymentMethodId = paymentMethodId,
                            consent = cardConsentId,
                            clientRequestUniqueId = consentId,
                            nativePaymentToken = nativePaymentToken
                        )
                        result.toPaymentInfo()
                    }
                }
            } catch (e: ApiException) {
                // Only a 400 response with exactly this error message becomes
                // ExpiredCardException. Every other API error is rethrown unchanged.
                if (e.code == 400 && e.errorMessage == "RC_EXPIRED_CARD") {
                    throw ExpiredCardException()
                } else {
                    throw e
                }
            }
        }
    }

    /**
     * Builds the full document list from one remote response and hands it to the DAO in a single
     * insertAll call. A null response yields an empty list.
     */
    private suspend fun doSync() {
        val subscriberInvoiceProfileId = getInvoiceProfileId()

        val response = apiClient.finDocuments(id = subscriberInvoiceProfileId)

        val entities = ArrayList<EvdeRa>()

        // The open-document summary, when present, becomes one extra entry with the fixed id "-1".
        // Its items keep only each listed document's reference number and type.
        response?.openDocumentSummary?.let { summary ->
            entities.add(
                SummaryEvdeRa(
                    evdeRaId = EvdeRaId(value = "-1"),
                    amount = summary.amount,
                    isSeen = false,
                    items = summary.documentsToPay?.financialDocument?.map { summaryInvoiceEvdeRaResponse ->
                        SummaryEvdeRa.Item(
                            id = EvdeRaId(value = summaryInvoiceEvdeRaResponse.refNumber.toString()),
                            type = summaryInvoiceEvdeRaResponse.type
                        )
                    } ?: listOf(),
                )
            )
        }

        // Documents are mapped by their type code. Codes other than the four handled below are
        // dropped, so they are not part of the list passed to insertAll.
        val finDocs = response?.financialDocument ?: listOf()

        for (evdeRa in finDocs) {
            // "FA" and "IC" map through the same converter and differ only in the legacy flag. For
            // "VR" and "DO", a missing open amount or due date throws on the !!, which stops the
            // whole sync before anything is inserted.
            val documentToAdd = when (evdeRa.type) {
                "FA" -> {
                    evdeRa.toInvoiceEvdeRa(seen = false, legacy = true)
                }
                "IC" -> {
                    evdeRa.toInvoiceEvdeRa(seen = false, legacy = false)
                }
                "VR" -> {
                    // A debit counts as paid only when its status is "DOCST_PAID"; its payment
                    // method and paid time are copied when present.
                    DebitEvdeRa(
                        EvdeRaId(value = evdeRa.refNumber.toString()),
                        amount = evdeRa.openAmount!!,
                        isSeen = false,
                        originalAmount = evdeRa.amount,
                        issuedTimestamp = TimestampParser.parseIsoDateStartMillis(evdeRa.issueDate),
                        dueTimestamp = TimestampParser.parseIsoDateEndMillis(evdeRa.dueDate!!),
                        attachment = if (evdeRa.existsPdf) {
                            Attachment()
                        } else {
                            null
                        },
                        payByDirectDebit = evdeRa.payByDirectDebit,
                        isPaid = evdeRa.status == "DOCST_PAID",
                        paymentMethod = evdeRa.paymentMethod?.name,
                        paidTimestamp = evdeRa.paymentDate?.let { TimestampParser.parseIsoDateStartMillis(it) },
                        documentStatus = evdeRa.toDocumentStatus()
                    )
                }
                "DO" -> {
                    // A credit is always stored as paid, with no payment method or paid time,
                    // whatever its remote status.
                    CreditEvdeRa(
                        EvdeRaId(value = evdeRa.refNumber.toString()),
                        amount = evdeRa.openAmount!!,
                        isSeen = false,
                        originalAmount = evdeRa.amount,
                        issuedTimestamp = TimestampParser.parseIsoDateStartMillis(evdeRa.issueDate),
                        dueTimestamp = TimestampParser.parseIsoDateEndMillis(evdeRa.dueDate!!),
                        attachment = if (evdeRa.existsPdf) {
                            Attachment()
                        } else {
                            null
                        },
                        payByDirectDebit = evdeRa.payByDirectDebit,
                        isPaid = true,
                        paymentMethod = null,
                        paidTimestamp = null,
                        documentStatus = evdeRa.toDocumentStatus()
                    )
                }
                else -> null // Unsupported type
            }

            documentToAdd?.let {
                entities.add(it)
            }
        }

        // The cache time is taken once, after mapping, so every entry from this sync carries the
        // same value.
        evdeRaDao.insertAll(
            finDocs = entities,
            cachedAt = clock.toEpochMillis(),
            subscriberId = subscriberId
        )
    }

    /**
     * Throws when the stored subscriber is missing or not a loaded post-paid subscriber. Returns
     * null for a default invoice profile, so callers send no profile id in that case.
     */
    private fun getInvoiceProfileId(): InvoiceProfileId? {
        val subscriber = subscriberDao.getSubscriberById(subscriberId)
        val postPaidSubscriber = subscriber as? PostPaidLoadedSubscriber
        checkNotNull(postPaidSubscriber) { "No subscriber" }
        val profile = postPaidSubscriber.invoiceProfile
        val subscriberInvoiceProfile = if (profile.isDefault) null else profile
        return subscriberInvoiceProfile?.id
    }
}
