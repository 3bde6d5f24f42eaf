/*
 * Translates onboarding checkout steps into calls on a Retrofit-generated CheckoutApi. Each
 * request is addressed by the raw value of a CheckoutSessionId. Domain values such as SIM type,
 * entrepreneur details, delivery choices and consents are rebuilt as request bodies, often with
 * fields wrapped in Property. Several steps share the generic completeTask endpoint and differ
 * only by a task name and a list of string attributes. Every response goes through
 * unwrapBffResponse with the shared BffApiHelper. Methods that return Unit keep only that call and
 * drop its value.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.onboarding.di.OnboardingQualifier

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import retrofit2.Retrofit
import retrofit2.create

import sk.o2.bffapihelper.BffApiHelper
import sk.o2.bffapihelper.unwrapBffResponse
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.SimType
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.domain.CheckoutSummary
import sk.o2.msisdn.Msisdn
import sk.o2.net.InputStreamRequestBody
import sk.o2.payment.model.PaymentMethodId

/**
 * Metro binds this class as the CheckoutApiClient inside OnboardingScope. It takes the Retrofit
 * instance marked with OnboardingQualifier, so its calls go through that instance rather than an
 * unqualified Retrofit.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class CheckoutApiClientImpl(
    @OnboardingQualifier retrofit: Retrofit,
    private val apiHelper: BffApiHelper,
    private val onboardingStorageHelper: OnboardingStorageHelper,
) : CheckoutApiClient {
    /**
     * The API proxy is created once per client, and the Retrofit reference itself is not kept as a
     * field.
     */
    private val checkoutApi = retrofit.create<CheckoutApi>()

    /**
     * Sends the "chooseSIMType" task with a single simType attribute.
     */
    override suspend fun selectSimType(
        checkoutSessionId: CheckoutSessionId,
        simType: SimType,
    ) {
        // The wire spellings differ from the enum names (ESIM becomes "E_SIM"), so simType.name
        // cannot be used. Because the when is exhaustive, adding a SimType constant will not
        // compile until it is mapped here.
        val simTypeValue = when (simType) {
            SimType.ESIM -> "E_SIM"
            SimType.PHYSICAL_SIM -> "PHYSICAL_SIM"
        }

        val response =
            checkoutApi.completeTask(
                checkoutSessionId.value,
                CompleteTaskRequest(
                    "chooseSIMType",
                    listOf(CompleteTaskRequest.Attribute("simType", simTypeValue)),
                ),
            )
        // The unwrapped value is discarded; the call is kept for the check unwrapBffResponse
        // performs on the response.
        response.unwrapBffResponse(apiHelper)
    }

    /**
     * The transaction is sent as its enum constant name, so renaming a TransactionType constant
     * changes the value on the wire. A null tariffSeoId is passed through as is.
     */
    override suspend fun buyOuts(
        checkoutSessionId: CheckoutSessionId,
        transaction: OnboardingState.TransactionType,
        tariffSeoId: String?,
    ): BuyOutsResponse {
        val response = checkoutApi.chooseBuyOut(
            checkoutSessionId.value,
            BuyOutsRequest(tariffSeoId, transaction.name),
        )
        return response.unwrapBffResponse(apiHelper)
    }

    /**
     * Completes "selectBuyOut" with two attributes. The portinBuyOut value is a fixed literal, and
     * only the IBAN varies between calls.
     */
    override suspend fun selectBuyOut(
        checkoutSessionId: CheckoutSessionId,
        iban: String,
    ) {
        val response = checkoutApi.completeTask(
            checkoutSessionId.value,
            CompleteTaskRequest(
                "selectBuyOut",
                listOf(
                    CompleteTaskRequest.Attribute("portinBuyOut", "preplatit-zmluvnu-pokutu"),
                    CompleteTaskRequest.Attribute("portinBuyOutIban", iban),
                ),
            ),
        )
        response.unwrapBffResponse(apiHelper)
    }

    /**
     * Reads the summary endpoint in its "CUSTOMER_INFO" section. If the response has no
     * customerInfo, error() throws IllegalStateException instead of returning null.
     */
    override suspend fun customerInfo(checkoutSessionId: CheckoutSessionId): CheckoutSummaryResponse.CustomerInfo {
        val response = checkoutApi.loadCheckoutSummary(checkoutSessionId.value,"CUSTOMER_INFO")
        return response.unwrapBffResponse(apiHelper).customerInfo ?: error("No customer info in the checkout summary.")
    }

    override suspend fun confirmResidentCustomerInfo(
        checkoutSessionId: CheckoutSessionId,
        memberApiTransactionId: String?,
        msisdn: Msisdn,
        email: String?,
        contractId: String?,
        verificationToken: String?,
        orderItemId: String?
    ): CheckoutSummaryResponse {
        // Null orderItemId, memberApiTransactionId, contractId and verificationToken are sent as
        // empty strings. Email stays nullable inside its Property. The Contact's last argument is
        // null here, whereas the entrepreneur variant passes attachment ids in that slot.
        val response = checkoutApi.confirmCustomerInfo(
            checkoutSessionId.value,
            ConfirmCustomerInfoRequest(
                orderItemId.orEmpty(),
                memberApiTransactionId.orEmpty(),
                ConfirmCustomerInfoRequest.CustomerInfo(
                    customerType = Property("RESIDENT"),
                    resident = ConfirmCustomerInfoRequest.CustomerInfo.Resident(
                        ConfirmCustomerInfoRequest.CustomerInfo.Contact(
                            Property(msisdn.value),
                            contractId.orEmpty(),
                            verificationToken.orEmpty(),
                            Property(email),
                            null,
                        ),
                    ),
                    entrepreneur = null,
                ),
            )
        )
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun saveNewEntrepreneurDetails(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
        entrepreneur: Entrepreneur.Filled,
    ) {
        // A new entrepreneur goes through confirmCustomerType with type "ENTREPRENEUR", and the
        // submissionId is sent as the fingerprint. DIC is always wrapped, so a missing DIC becomes
        // Property(null). A missing VAT number instead leaves vatRegNumber itself null.
        val response = checkoutApi.confirmCustomerType(
            checkoutSessionId.value,
            with(entrepreneur) {
                ConfirmCustomerTypeRequest(
                    fingerprint = submissionId,
                    customerType = Property("ENTREPRENEUR"),
                    companySearch = null,
                    entrepreneur = EntrepreneurCustomerInfo(
                        companyName = Property(companyName),
                        ico = Property(ico.value),
                        dic = Property(dic?.value),
                        vatRegNumber = vatRegNumber?.let { Property(it.value) },
                        contractAddress = contractAddress.let {
                            // The same Address mapping appears in three methods of this class; a
                            // change to Address fields has to be made in each of them.
                            Address(
                                city = Property(it.city),
                                country = Property(it.country),
                                postalCode = Property(it.postalCode),
                                street = Property(it.street),
                                streetNumber = Property(it.streetNumber),
                            )
                        },
                        attachments = attachments?.map {
                            // Each uploaded attachment is sent as the file it was registered as.
                            File(id = it.id.value, name = it.name)
                        }
                    ),
                )
            },
        )
        response.unwrapBffResponse(apiHelper)
    }

    /**
     * Existing entrepreneurs use the separate saveEntrepreneurDetails endpoint. It carries no
     * customer type, and the submissionId is passed positionally as the first argument.
     */
    override suspend fun saveExistingEntrepreneurDetails(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
        entrepreneur: Entrepreneur.Filled,
    ) {
        val response = checkoutApi.saveEntrepreneurDetails(
            checkoutSessionId.value,
            with(entrepreneur) {
                SaveEntrepreneurDetailsRequest(
                    submissionId,
                    EntrepreneurCustomerInfo(
                        companyName = Property(companyName),
                        ico = Property(ico.value),
                        dic = Property(dic?.value),
                        vatRegNumber = vatRegNumber?.let { Property(it.value) },
                        contractAddress = contractAddress.let {
                            Address(
                                city = Property(it.city),
                                country = Property(it.country),
                                postalCode = Property(it.postalCode),
                                street = Property(it.street),
                                streetNumber = Property(it.streetNumber),
                            )
                        },
                        attachments = attachments?.map {
                            // Mirrors the attachment mapping used for new entrepreneurs: each
                            // attachment becomes a File with its id value and name. A null
                            // attachment list stays null rather than becoming empty.
                            File(id = it.id.value, name = it.name)
                        }
                    ),
                )
            },
        )
        response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmResidentCustomerType(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
    ) {
        // For residents only the fingerprint and type are sent; companySearch and entrepreneur are
        // both null.
        val response = checkoutApi.confirmCustomerType(
            checkoutSessionId.value,
            ConfirmCustomerTypeRequest(
                fingerprint = submissionId,
                customerType = Property("RESIDENT"),
                companySearch = null,
                entrepreneur = null,
            ),
        )
        response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmEntrepreneurCustomerType(
        checkoutSessionId: CheckoutSessionId,
        submissionId: String,
        customerId: String?
    ): CheckoutSummaryResponse {
        // Uses the type "COMPANY_OR_ENTREPRENEUR", not the "ENTREPRENEUR" sent when saving
        // details. The optional customerId goes into companySearch. Unlike the resident variant,
        // this returns the unwrapped summary.
        val response = checkoutApi.confirmCustomerType(
            checkoutSessionId.value,
            ConfirmCustomerTypeRequest(
                fingerprint = submissionId,
                customerType = Property("COMPANY_OR_ENTREPRENEUR"),
                companySearch = customerId,
                entrepreneur = null,
            ),
        )
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmDeliveryAndPayment(
        checkoutSessionId: CheckoutSessionId,
        deliveryDetails: DeliveryAndPayment.DeliveryDetails,
        paymentMethodId: PaymentMethodId?,
        note: String?,
    ) {
        // The delivery details are resolved with safe casts. An Address fills only
        // deliveryAddress, and a PickupStore fills only pickUpStore. Any other subtype leaves both
        // null, so only the delivery method sku id is sent.
        val response = checkoutApi.confirmDeliveryAndPayment(
            checkoutSessionId.value,
            ConfirmDeliveryAndPaymentRequest(
                deliveryMethod = ConfirmDeliveryAndPaymentRequest.DeliveryMethod(
                    deliveryMethodTypeSkuId = deliveryDetails.deliveryMethodId.value,
                    deliveryAddress = (deliveryDetails as? DeliveryAndPayment.DeliveryDetails.Address)?.toDeliveryAddress(),
                    pickUpStore = (deliveryDetails as? DeliveryAndPayment.DeliveryDetails.PickupStore)?.let {
                        // The arguments are positional: store code, name, street, street number,
                        // city, postal code. They must stay in the order the PickupStore
                        // constructor declares.
                        DeliveryMethod.PickupStore(
                            it.storeCode.value,
                            it.name,
                            it.street,
                            it.streetNumber,
                            it.city,
                            it.postalCode,
                        )
                    },
                ),
                paymentMethod = paymentMethodId?.value?.let { ConfirmDeliveryAndPaymentRequest.PaymentMethod(it) },
                deliveryNote = note?.let(::Property),
            ),
        )
        response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmDeliveryMethod(
        checkoutSessionId: CheckoutSessionId,
        address: DeliveryAndPayment.DeliveryDetails.Address,
    ): CheckoutSummaryResponse {
        // This is the address-only form of the delivery step: pickUpStore is always null and no
        // payment method is sent. It returns the resulting summary.
        val response = checkoutApi.confirmDeliveryMethod(
            checkoutSessionId.value,
            ConfirmDeliveryAndPaymentRequest.DeliveryMethod(
                deliveryMethodTypeSkuId = address.deliveryMethodId.value,
                deliveryAddress = address.toDeliveryAddress(),
                pickUpStore = null,
            ),
        )
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun deliveryAndPaymentMethods(
        checkoutSessionId: CheckoutSessionId,
        price: String?,
    ): CheckoutSummaryResponse {
        // A null price is forwarded to the API unchanged.
        val response = checkoutApi.fetchDeliveryAndPayments(checkoutSessionId.value, price)
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun summary(checkoutSessionId: CheckoutSessionId): CheckoutSummaryResponse {
        // Uses the same summary endpoint as customerInfo but asks for the "SUMMARY" section and
        // returns the whole response.
        val response = checkoutApi.loadCheckoutSummary(checkoutSessionId.value, "SUMMARY")
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmSummary(
        checkoutSessionId: CheckoutSessionId,
        consents: List<CheckoutSummary.Consent>,
        apiInstanceId: String,
    ): ConfirmCheckoutSummaryResponse {
        // apiInstanceId is sent as gaAppInstanceId. Consents are mapped one by one in list order,
        // so an empty list sends an empty consents array.
        val response = checkoutApi.confirmSummary(
            checkoutSessionId.value,
            ConfirmCheckoutSummaryRequest(
                gaAppInstanceId = apiInstanceId,
                consents = consents.map { it.toConsent() }
            ),
        )
        return response.unwrapBffResponse(apiHelper)
    }

    /**
     * Copies only isConfirmed and skuId; the request keeps no other consent field.
     */
    private fun CheckoutSummary.Consent.toConsent(): ConfirmCheckoutSummaryRequest.Consent =
        ConfirmCheckoutSummaryRequest.Consent(confirmed = isConfirmed, skuId = skuId)

    /**
     * Uploads one file as a multipart request and returns the File list that the server reports.
     */
    override suspend fun uploadAttachment(
        checkoutSessionId: CheckoutSessionId,
        attachment: AttachmentPicker.Attachment,
    ): List<File> {
        // Every upload is tagged with the same fixed attachmentType value regardless of the file.
        val attachmentTypePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            name = "attachmentType",
            value = "P32",
        )

        // The body receives a lambda rather than an open stream, so opening the URI through
        // OnboardingStorageHelper is left to InputStreamRequestBody. An unparseable MIME type
        // becomes a null media type, and attachment.size is passed as the declared length.
        val contractDocument = MultipartBody.Part.createFormData(
            name = "files",
            filename = attachment.name,
            body = InputStreamRequestBody(
                { onboardingStorageHelper.openInputStream(attachment.uri) },
                attachment.mimeType.toMediaTypeOrNull(),
                attachment.size,
            ),
        )

        // The file part is passed before the type part, matching the parameter order of
        // CheckoutApi.uploadAttachment.
        val response = checkoutApi.uploadAttachment(
            checkoutSessionId.value,
            contractDocument,
            attachmentTypePart,
        )
        return response.unwrapBffResponse(apiHelper).files
    }

    override suspend fun confirmEntrepreneurCustomerInfo(
        checkoutSessionId: CheckoutSessionId,
        memberApiTransactionId: String?,
        msisdn: Msisdn,
        email: String?,
        contractId: String?,
        verificationToken: String?,
        orderItemId: String?,
        entrepreneur: Entrepreneur.Filled,
    ): CheckoutSummaryResponse {
        // Mirrors confirmResidentCustomerInfo, with the same empty-string fallbacks, but sets
        // resident to null. The contact data is nested inside the entrepreneur as contactInfo.
        val response = checkoutApi.confirmCustomerInfo(
            checkoutSessionId.value,
            with(entrepreneur) {
                ConfirmCustomerInfoRequest(
                    orderItemId.orEmpty(),
                    memberApiTransactionId.orEmpty(),
                    ConfirmCustomerInfoRequest.CustomerInfo(
                        customerType = Property("ENTREPRENEUR"),
                        resident = null,
                        entrepreneur = ConfirmCustomerInfoRequest.CustomerInfo.Entrepreneur(
                            companyName = Property(companyName),
                            ico = Property(ico.value),
                            dic = Property(dic?.value),
                            vatRegNumber = vatRegNumber?.let { Property(it.value) },
                            contractAddress = contractAddress.let {
                                Address(
                                    city = Property(it.city),
                                    country = Property(it.country),
                                    postalCode = Property(it.postalCode),
                                    street = Property(it.street),
                                    streetNumber = Property(it.streetNumber),
                                )
                            },
                            contactInfo = ConfirmCustomerInfoRequest.CustomerInfo.ContactInfo(
                                ConfirmCustomerInfoRequest.CustomerInfo.Contact(
                                    Property(msisdn.value),
                                    contractId.orEmpty(),
                                    verificationToken.orEmpty(),
                                    Property(email),
                                    attachments?.map {
                                        // Attachments are sent by the ids they were uploaded
                                        // under.
                                        it.id.value
                                    }
                                ),
                            ),
                        )
                    ),
                )
            },
        )
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun selectTransaction(
        checkoutSessionId: CheckoutSessionId,
        transaction: OnboardingState.TransactionType,
        tariffSkuId: String?,
        portInMsisdn: Msisdn?,
        assistedBy: SalesAssistant?,
    ) {
        // Attributes are built in order. tariffSeoId and transaction are always added, even when
        // the tariff id is null. The port-in MSISDN is added only if present, and the assistant
        // and organization only together. For example, no port-in and no assistant gives 2
        // attributes, while both present gives 5.
        val attributes = buildList {
            // The tariffSkuId parameter is sent under the "tariffSeoId" key.
            add(CompleteTaskRequest.Attribute("tariffSeoId", tariffSkuId))

            add(CompleteTaskRequest.Attribute("transaction", transaction.name))
            if (portInMsisdn != null) {
                add(CompleteTaskRequest.Attribute("portInMsisdn", portInMsisdn.value))
            }
            if (assistedBy != null) {
                add(CompleteTaskRequest.Attribute("assistedBySalesman", assistedBy.assistant.value))
                add(CompleteTaskRequest.Attribute("assistedByOrganization", assistedBy.organization.value))
            }
        }

        val response = checkoutApi.completeTask(
            checkoutSessionId.value,
            CompleteTaskRequest("selectTransaction", attributes),
        )
        response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmShoppingCart(checkoutSessionId: CheckoutSessionId) {
        // This endpoint takes a body, so the EmptyRequest object is sent instead of nothing.
        val response = checkoutApi.confirmShoppingCart(checkoutSessionId.value, EmptyRequest)
        response.unwrapBffResponse(apiHelper)
    }

    override suspend fun confirmDigitalSignature(checkoutSessionId: CheckoutSessionId): ConfirmDigitalSignatureResponse {
        // No request body is sent; the session id alone identifies what to sign.
        val response = checkoutApi.confirmDigitalSignature(checkoutSessionId.value)
        return response.unwrapBffResponse(apiHelper)
    }

    override suspend fun deleteAttachment(
        checkoutSessionId: CheckoutSessionId,
        attachment: Entrepreneur.Attachment,
    ) {
        // Removes an attachment by its id value alone; its name is not sent.
        val response = checkoutApi.deleteAttachment(
            checkoutSessionId.value,
            attachment.id.value
        )
        response.unwrapBffResponse(apiHelper)
    }
}
