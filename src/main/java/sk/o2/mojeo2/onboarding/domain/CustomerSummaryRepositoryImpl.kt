/*
 * Maps the checkout API to the onboarding flow. The repository calls CheckoutApiClient and turns
 * its responses into the domain's summary, price, entrepreneur, attachment and order-status
 * values. Two methods take the checkout session ID from the onboarding state; the others get it as
 * an argument. HTTP errors are narrowed into domain exceptions, mostly for status 400 keyed by the
 * server's error message, and other failures pass through unchanged. confirmSummary is the only
 * method that writes back to the onboarding state, storing the order the checkout created. Several
 * calls send the install ID as the submission ID, reading it on the IO dispatcher first.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.base.utils.joinItems
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.appinstanceid.FirebaseAppInstanceIdProvider
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClient
import sk.o2.mojeo2.onboarding.domain.remote.DeliveryMethod
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.mojeo2.trackedorder.OrderStatus
import sk.o2.mojeo2.trackedorder.toOrderStatus
import sk.o2.net.ApiException
import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutSummaryResponse
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmCustomerInfoResponse
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmCustomerTypeResponse
import sk.o2.mojeo2.onboarding.domain.remote.Property
import sk.o2.mojeo2.onboarding.domain.remote.EntrepreneurCustomerInfo

/**
 * One instance per onboarding scope, bound there as the CustomerSummaryRepository; it keeps no
 * mutable state of its own, and the only shared state it touches lives in
 * OnboardingStateRepository.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
@SingleIn(OnboardingScope::class)
internal class CustomerSummaryRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val apiClient: CheckoutApiClient,
    private val installIdProvider: InstallIdProvider,
    private val firebaseAppInstanceIdProvider: FirebaseAppInstanceIdProvider,
) : CustomerSummaryRepository {
    /**
     * Builds the display-ready summary for the current session. Every nested response field is
     * optional, so each text is put together from whatever parts are present, and a missing
     * section gives an empty string, a null price or an empty list rather than a failure. It fails
     * only when there is no session ID, or when the response has neither an entrepreneur nor a
     * resident contact.
     */
    override suspend fun fetchCheckoutSummary(): CheckoutSummary {
        // first() takes the state's current value once; a null state, or one without a session ID,
        // ends in an IllegalStateException before any request is made.
        val sessionId = onboardingStateRepository.state.first()?.checkoutSessionId
            ?: error("No checkout session ID.")

        val response = apiClient.summary(sessionId)

        // An entrepreneur takes precedence; only without one is the resident required
        val entrepreneur = response.customerInfo?.entrepreneur
        // When an entrepreneur is present but has no contact info, person is null, so name, e-mail
        // and phone are absent while the company name still shows.
        val person = if (entrepreneur != null) {
            entrepreneur.contactInfo?.contact
        } else {
            response.customerInfo?.resident?.primaryContact
                ?: error("No entrepreneur or resident received.")
        }
        val fullName = listOf(
            person?.firstName?.value,
            person?.lastName?.value
        ).joinItems()

        // One detail per line: company, name, e-mail, phone. A resident has no company name, so
        // that part is null for residents.
        val customerDetails = listOf(
            entrepreneur?.companyName?.value,
            fullName,
            person?.email?.value,
            person?.contactPhone?.value
        ).joinItems(separator = "\n")

        // The text of this delivery method becomes the deliveryMethod label of the result,
        // separate from the address built below.
        val deliveryMethod = response.deliveryAndPayment?.deliveryMethod
        val delivery = deliveryMethod?.destinationType
        // The address layout depends on the destination type. A delivery address becomes a street
        // line, a postal code and city line, then the country, e.g. "Main 5\n12345 Town\nCountry".
        // A pick-up store becomes its name, street line and city line.
        val deliveryAddress = when (delivery) {
            DeliveryMethod.DestinationType.DELIVERY_ADDRESS -> {
                val address = deliveryMethod?.deliveryAddress?.address
                val street = listOf(
                    address?.street?.value,
                    address?.streetNumber?.value
                ).joinItems()
                val city = listOf(
                    address?.postalCode?.value,
                    address?.city?.value
                ).joinItems()
                listOf(
                    street,
                    city,
                    address?.country?.value
                ).joinItems(separator = "\n")
            }

            // Store fields are plain strings rather than wrapped values, so they are read without
            // .value.
            DeliveryMethod.DestinationType.PICK_UP_STORE -> {
                val store = deliveryMethod?.pickupStore
                listOf(
                    store?.name,
                    listOf(store?.street, store?.streetNumber).joinItems(),
                    listOf(store?.postalCode, store?.city).joinItems()
                ).joinItems(separator = "\n")
            }

            // null covers both a missing delivery section and a missing destination type, since
            // either leaves delivery null.
            null -> ""
        }
        // A missing summary or consent list gives an empty list; each consent keeps its confirmed
        // and required flags, text and SKU ID, the fields CheckoutSummary.Consent holds, which
        // confirmSummary takes back.
        val consents = response.summary?.consents?.map {
            CheckoutSummary.Consent(
                isConfirmed = it.confirmed,
                isRequired = it.required,
                text = it.text,
                skuId = it.skuId,
            )
        } ?: emptyList()

        val priceSummary = response.priceSummary
        // originalMonthlyPaymentPrice adds the promo discount back onto the monthly total, e.g.
        // 15.0 with a 5.0 discount gives 20.0. Without a discount both prices are equal, and
        // without a monthly total both are null.
        return CheckoutSummary(
            monthlyPaymentPrice = priceSummary?.monthlyPriceTotal,
            originalMonthlyPaymentPrice =
                priceSummary?.monthlyPriceTotal?.plus(
                    priceSummary.appliedPromoMonthlyFeeDiscount ?: 0.0
                ),
            additionalPaymentPrice = priceSummary?.oneTimePriceTotal,
            customerDetails = customerDetails,
            deliveryMethod = deliveryMethod?.text ?: "",
            address = deliveryAddress,
            paymentMethod = response.deliveryAndPayment?.paymentMethod?.paymentMethodTypeName
                ?: "",
            consents = consents,
            appliedPromotionNames = response.promos?.mapNotNull { it.name } ?: listOf()
        )
    }

    /**
     * Confirms a resident's contact data with the verification token and member transaction ID,
     * always sending orderItemId as null. The response's price summary is the result, and a
     * response without one fails with IllegalStateException. An ApiException is rethrown through
     * toCustomerInfoException, so a 400 surfaces as ConfirmCustomerInfoException.
     */
    override suspend fun confirmResidentCustomerInfo(
        sessionId: CheckoutSessionId,
        contact: OnboardingState.Contact,
        verificationToken: String,
        transactionId: String,
        contractId: String?,
    ): CheckoutPriceSummary {
        return try {
            apiClient.confirmResidentCustomerInfo(
                checkoutSessionId = sessionId,
                memberApiTransactionId = transactionId,
                msisdn = contact.msisdn,
                email = contact.email,
                contractId = contractId,
                verificationToken = verificationToken,
                orderItemId = null,
            ).toCheckoutPriceSummary()
        } catch (e: ApiException) {
            throw e.toCustomerInfoException()
        }
    }

    /**
     * Works like confirmResidentCustomerInfo, with the filled entrepreneur data sent along and the
     * same error translation.
     */
    override suspend fun confirmEntrepreneurCustomerInfo(
        sessionId: CheckoutSessionId,
        contact: OnboardingState.Contact,
        verificationToken: String,
        transactionId: String,
        contractId: String?,
        entrepreneur: Entrepreneur.Filled,
    ): CheckoutPriceSummary {
        return try {
            apiClient.confirmEntrepreneurCustomerInfo(
                checkoutSessionId = sessionId,
                memberApiTransactionId = transactionId,
                msisdn = contact.msisdn,
                email = contact.email,
                contractId = contractId,
                verificationToken = verificationToken,
                orderItemId = null,
                entrepreneur = entrepreneur,
            ).toCheckoutPriceSummary()
        } catch (e: ApiException) {
            throw e.toCustomerInfoException()
        }
    }

    override suspend fun confirmSummary(
        consents: List<CheckoutSummary.Consent>,
    ) {
        val sessionId = onboardingStateRepository.state.first()?.checkoutSessionId
            ?: error("No checkout session ID.")
        // The consents are confirmed with the current app instance ID; the order the checkout
        // makes of the cart is kept in the onboarding state.
        val order = try {
            // A null app instance ID is sent as an empty string rather than failing the
            // confirmation.
            apiClient.confirmSummary(
                checkoutSessionId = sessionId,
                consents = consents,
                apiInstanceId = firebaseAppInstanceIdProvider.getAppInstanceId().orEmpty(),
            )
        } catch (e: ApiException) {
            // API failures are translated.
            throw e.mapToCheckoutException()
        }
        // The state is written only after a successful call, so a failed confirmation leaves the
        // onboarding state untouched.
        onboardingStateRepository.setState {
            copy(order = OnboardingState.Order(OrderNumber(order.orderNumber), OrderSecureNumber(order.orderSecureNumber)))
        }
    }

    /**
     * Sends new entrepreneur details with the install ID as the submission ID. Only the read of
     * the install ID is moved to the IO dispatcher; the request runs in the caller's context, and
     * its errors are not translated.
     */
    override suspend fun saveNewEntrepreneurDetails(
        sessionId: CheckoutSessionId,
        entrepreneur: Entrepreneur.Filled,
    ) {
        val installId = withContext(dispatcherProvider.io) {
            installIdProvider.installId
        }

        apiClient.saveNewEntrepreneurDetails(
            checkoutSessionId = sessionId,
            submissionId = installId,
            entrepreneur = entrepreneur
        )
    }

    /**
     * Checks that the given ID belongs to an entrepreneur and returns their data. Failures are
     * mapped only for HTTP 400 with COMPANY_CANCELLED or COMPANY_NOT_FOUND; every other error is
     * rethrown as it is.
     */
    override suspend fun confirmEntrepreneurCustomerType(
        sessionId: CheckoutSessionId,
        entrepreneurId: String,
    ): Entrepreneur {
        val installationId = withContext(dispatcherProvider.io) {
            installIdProvider.installId
        }
        // runCatching catches any Throwable, so every branch of getOrElse throws. A failed call
        // never reaches run, and only a successful response is checked below.
        return runCatching {
            apiClient.confirmEntrepreneurCustomerType(
                checkoutSessionId = sessionId,
                submissionId = installationId,
                customerId = entrepreneurId
            )
        }.getOrElse {
            when {
                it is ApiException && it.code == 400 -> when (it.errorMessage) {
                    "COMPANY_CANCELLED" -> throw EntrepreneurCanceledException(entrepreneurId)
                    "COMPANY_NOT_FOUND" -> throw EntrepreneurDataNotFoundException(
                        "The entrepreneur data with ID: '$entrepreneurId' was not found."
                    )

                    else -> throw it
                }

                else -> throw it
            }
        }.run {
            // Only a response whose customer type reads ENTREPRENEUR is accepted; any other or
            // missing type raises IsNotEntrepreneurException. A missing entrepreneur or contract
            // address yields Entrepreneur.Blank built from entrepreneurId.
            if (customerInfo?.customerType?.value == "ENTREPRENEUR") {
                toConfirmCustomerTypeResponse().toEntrepreneur(entrepreneurId)
            } else {
                throw IsNotEntrepreneurException()
            }
        }
    }

    /**
     * Mirrors saveNewEntrepreneurDetails, calling the existing-details endpoint with the same
     * install-ID submission ID.
     */
    override suspend fun saveExistingEntrepreneurDetails(
        sessionId: CheckoutSessionId,
        entrepreneur: Entrepreneur.Filled,
    ) {
        val installId = withContext(dispatcherProvider.io) {
            installIdProvider.installId
        }

        apiClient.saveExistingEntrepreneurDetails(
            checkoutSessionId = sessionId,
            submissionId = installId,
            entrepreneur = entrepreneur
        )
    }

    override suspend fun saveEntrepreneurAttachment(
        sessionId: CheckoutSessionId,
        attachment: Entrepreneur.Attachment,
    ) {
        apiClient.deleteAttachment(
            checkoutSessionId = sessionId,
            attachment = attachment
        )
    }

    /**
     * Uploads one picked file and returns the first file of the response as an
     * Entrepreneur.Attachment, keeping its ID and name.
     */
    override suspend fun uploadAttachment(
        sessionId: CheckoutSessionId,
        attachment: AttachmentPicker.Attachment,
    ): Entrepreneur.Attachment = try {
        apiClient.uploadAttachment(sessionId, attachment).let {
            it.first().let { file ->
                Entrepreneur.Attachment(
                    id = Entrepreneur.Attachment.AttachmentId(file.id),
                    name = file.name
                )
            }
        }
    } catch (e: ApiException) {
        // A 400 is keyed by its error message, and unknown messages keep the original exception. A
        // 413 always maps to AttachmentTooLargeException, like MAX_FILE_SIZE_REACHED, and any
        // other status is rethrown unchanged.
        throw when (e.code) {
            400 -> when (e.errorMessage) {
                "MAX_FILE_SIZE_REACHED" -> AttachmentTooLargeException()
                "BAD_MIME_TYPE" -> UnsupportedAttachmentException()
                "TOO_MANY_ATTACHED_FILES" -> TooManyAttachmentsException()
                else -> e
            }
            413 -> AttachmentTooLargeException()
            else -> e
        }
    }

    /**
     * The request and the status mapping both run on the IO dispatcher, unlike the other requests
     * here, which run in the caller's context.
     */
    override suspend fun confirmDigitalSignature(sessionId: CheckoutSessionId): OrderStatus {
        return withContext(dispatcherProvider.io) {
            apiClient.confirmDigitalSignature(sessionId).orderStatus.toOrderStatus()
        }
    }

    /**
     * Confirms the resident customer type with the install ID as the submission ID; nothing is
     * returned and errors pass through untranslated.
     */
    override suspend fun confirmResidentCustomerType(sessionId: CheckoutSessionId) {
        val installId = withContext(dispatcherProvider.io) {
            installIdProvider.installId
        }

        apiClient.confirmResidentCustomerType(
            checkoutSessionId = sessionId,
            submissionId = installId
        )
    }
}

/**
 * Deposit is subtracted from the one-time total, e.g. 50.0 with depositTotal 20.0 gives 30.0; a
 * null depositTotal leaves both totals equal.
 */
// The price summary of a confirmation response; a response without one fails.
private fun CheckoutSummaryResponse.toCheckoutPriceSummary(): CheckoutPriceSummary =
    ConfirmCustomerInfoResponse(priceSummary ?: error("No price summary in the response.")).toCheckoutPriceSummary()

/**
 * Builds the price summary from a confirmation response. The one-time total is kept as it is and
 * also reduced by the deposit sum. Deposits lacking a description or an amount are left out, and a
 * null deposit list gives no items. For example, deposits ("Router", 30.0) and (null, 10.0) list
 * only the router.
 */
fun ConfirmCustomerInfoResponse.toCheckoutPriceSummary(): CheckoutPriceSummary {
    val oneTimePriceTotal = priceSummary.oneTimePriceTotal
    // The total without deposit is the total minus the deposit part (if any)
    val oneTimePriceTotalWithoutDeposit = oneTimePriceTotal - (priceSummary.oneTimePriceDepositSum ?: 0.0)
    return CheckoutPriceSummary(
        oneTimePriceTotal = oneTimePriceTotal,
        oneTimePriceTotalWithoutDeposit = oneTimePriceTotalWithoutDeposit,
        depositItems = priceSummary.deposits.orEmpty().mapNotNull { item ->
            val title = item.description
            val amount = item.amount
            if (title != null && amount != null) {
                CheckoutPriceSummary.DepositItem(title = title, amount = amount)
            } else {
                null
            }
        },
        paymentCardVerificationAmount = priceSummary.paymentCardValidationAmount,
    )
}

/**
 * Only HTTP 400 errors are translated, using the server's error message as the key.
 */
fun ApiException.toCustomerInfoException(): RuntimeException {
    // Any non-400 error, such as a 500, is returned unchanged, so the caller rethrows the original
    // ApiException.
    if (code != 400) return this

    // Every 400 becomes a ConfirmCustomerInfoException. Only DOS_BENEFIT_ALREADY_USED is
    // recoverable, unknown messages map to Other, and two messages share BirthNumberMismatch. For
    // the age limits, the minimum age is the first invalid parameter's value, or empty when none
    // is sent.
    return ConfirmCustomerInfoException(
        type = when (errorMessage) {
            "CUSTOMER_HAS_UNPAID_INVOICES" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.HasUnpaidInvoices

            "CUSTOMER_INTERNAL_BLACKLIST" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.InternalBlacklist

            "STOP_SHOPPING" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.StopShopping

            "CUSTOMER_DATA_WRONG_FORMAT" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.DataWrongFormat

            "NOT_POSSIBLE_TO_DELIVER" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.DataRequired

            "MIN_AGE_LIMIT_VIOLATION" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.MinAgeLimitViolation(
                    minAge = invalidParameters?.firstOrNull()?.value ?: "",
                    isPorting = false
                )

            "MIN_AGE_LIMIT_VIOLATION_MNP" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.MinAgeLimitViolation(
                    minAge = invalidParameters?.firstOrNull()?.value ?: "",
                    isPorting = true
                )

            "INCORRECT_BIRTHNUMBER",
            "CUSTOMER_MISMATCH" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.BirthNumberMismatch

            "DOS_BENEFIT_ALREADY_USED" ->
                ConfirmCustomerInfoException.Type.Recoverable.PromotionIneligible

            "ENTREPRENEUR_NAME_INVALID" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.NameInvalid

            else -> ConfirmCustomerInfoException.Type.Unrecoverable.Other
        }
    )
}

// The customer type confirmation answers with the checkout summary; its entrepreneur carries no
// attachments and may lack the contract address, which then reads as an entrepreneur without one.
private fun CheckoutSummaryResponse.toConfirmCustomerTypeResponse(): ConfirmCustomerTypeResponse =
    ConfirmCustomerTypeResponse(
        customerInfo?.let { info ->
            ConfirmCustomerTypeResponse.CustomerInfo(
                customerType = info.customerType,
                entrepreneur = info.entrepreneur?.let { entrepreneur ->
                    entrepreneur.contractAddress?.let { address ->
                        EntrepreneurCustomerInfo(
                            companyName = entrepreneur.companyName,
                            ico = entrepreneur.ico ?: Property(null),
                            dic = entrepreneur.dic ?: Property(null),
                            vatRegNumber = entrepreneur.vatRegNumber,
                            contractAddress = address,
                            attachments = null,
                        )
                    }
                },
            )
        },
    )

/**
 * Turns the type-confirmation response into domain data. Without an entrepreneur the result is
 * Blank, with the given value as its Ico and a null second argument. Otherwise it is Filled:
 * company name, ICO and every address part are required, and a null one fails with
 * IllegalStateException, while DIC and VAT number stay optional. Attachments map one to one, and a
 * null list stays null.
 */
fun ConfirmCustomerTypeResponse.toEntrepreneur(companyName: String): Entrepreneur {
    val entrepreneur = customerInfo?.entrepreneur ?: return Entrepreneur.Blank(Entrepreneur.Ico(companyName), null)

    val name = entrepreneur.companyName.value ?: error("Entrepreneur company name is null.")
    val ico = Entrepreneur.Ico(entrepreneur.ico.value ?: error("Entrepreneur ico is null."))
    val dic = entrepreneur.dic.value?.let { Entrepreneur.Dic(it) }
    val vatRegNumber = entrepreneur.vatRegNumber?.value?.let { Entrepreneur.VatRegNumber(it) }

    val address = entrepreneur.contractAddress
    val street = address.street?.value ?: error("Entrepreneur street is null.")
    val streetNumber = address.streetNumber?.value ?: error("Entrepreneur street number is null.")
    val city = address.city?.value ?: error("Entrepreneur city is null.")
    val postalCode = address.postalCode?.value ?: error("Entrepreneur postal code is null.")
    val country = address.country?.value ?: error("Entrepreneur country is null.")

    return Entrepreneur.Filled(
        companyName = name,
        ico = ico,
        dic = dic,
        vatRegNumber = vatRegNumber,
        contractAddress = Entrepreneur.Address(street, streetNumber, city, postalCode, country),
        attachments = entrepreneur.attachments?.map { file ->
            Entrepreneur.Attachment(
                Entrepreneur.Attachment.AttachmentId(file.id),
                file.name
            )
        }
    )
}

// Null items are dropped; the items left are joined with the separator (a space by default).
private fun List<String?>.joinItems(separator: String = " "): String = joinItems(separator, this)
