/*
 * Wraps the checkout API client for onboarding and turns its failures into domain exceptions.
 * confirmShoppingCart and selectBuyOut pass every ApiException through mapToCheckoutException.
 * selectTransaction turns known 400 error messages into onboarding-specific exceptions and
 * rethrows all other errors unchanged. isBuyOutSupported reads the buy-outs offered for a session
 * and looks for one seoId. The only state held is the injected client.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.OnboardingState.TransactionType
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClient
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException

@ContributesBinding(OnboardingScope::class)
@Inject
class TransactionRepositoryImpl(
    private val apiClient: CheckoutApiClient,
) : TransactionRepository {
    override suspend fun confirmShoppingCart(checkoutSessionId: CheckoutSessionId) {
        try {
            apiClient.confirmShoppingCart(checkoutSessionId)
        } catch (e: ApiException) {
            throw e.mapToCheckoutException()
        }
    }

    override suspend fun isBuyOutSupported(
        checkoutSessionId: CheckoutSessionId,
        transactionType: TransactionType,
        tariff: String?,
    ): Boolean {
        // Returns true only if some returned buy-out has exactly this seoId, so an empty list
        // gives false; there is no try here, so an ApiException propagates unmapped.
        return apiClient.buyOuts(
            checkoutSessionId = checkoutSessionId,
            transaction = transactionType,
            tariffSeoId = tariff
        )
            .buyOuts
            .map { it.seoId }
            .contains("preplatit-zmluvnu-pokutu")
    }

    override suspend fun selectTransaction(
        checkoutSessionId: CheckoutSessionId,
        type: TransactionType,
        tariff: String?,
        msisdn: Msisdn?,
        salesAssistant: SalesAssistant?
    ) {
        try {
            apiClient.selectTransaction(checkoutSessionId, type, tariff, msisdn, salesAssistant)
        } catch (e: ApiException) {
            with(e) {
                // Each mapped case needs both code 400 and an exact errorMessage match; for
                // example 400 with "OPERATOR_NOT_FOUND" becomes InvalidMsisdnException, while 400
                // with any other message, or any 500, rethrows the original ApiException.
                throw when {
                    code == 400 && errorMessage == "O2_CUSTOMER" -> IsAlreadyO2CustomerException()
                    code == 400 && errorMessage == "VIRTUAL_PORTIN_NOT_ALLOWED" -> VirtualPortInNotAllowedException()
                    code == 400 && errorMessage == "O2BS_CUSTOMER" -> IsAlreadyO2BsCustomerException()
                    code == 400 && errorMessage == "MULTIPLE_OPERATORS" -> MultipleOperatorsException()
                    code == 400 && errorMessage == "PORTIN_ALREADY_REQUESTED" -> PortInAlreadyRequestedException()
                    code == 400 && errorMessage == "OPERATOR_NOT_FOUND" -> InvalidMsisdnException()
                    else -> e
                }
            }
        }
    }

    override suspend fun selectBuyOut(checkoutSessionId: CheckoutSessionId, iban: String) {
        try {
            apiClient.selectBuyOut(checkoutSessionId, iban)
        } catch (e: ApiException) {
            throw e.mapToCheckoutException()
        }
    }
}
