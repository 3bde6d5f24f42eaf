/*
 * Provides user data to onboarding: prefilled contact details for a subscriber, and the customer
 * classification fetched for the current checkout session. Both methods take one snapshot of the
 * stored onboarding state with first() rather than observing it, so they see only the value
 * present at call time. contactData follows the state's origin to the subscriber record and then
 * to its email details. fetchCustomerInfo needs a stored checkout session id, and it maps the
 * remote customer type onto OnboardingCustomer.
 */
package sk.o2.mojeo2.onboarding.domain

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.first
import sk.o2.mojeo2.emaildetails.EmailDetailsDaoImpl
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.remote.CheckoutApiClient
import sk.o2.subscriber.SubscriberDaoImpl

/**
 * Metro binds this class as the OnboardingUserDataProvider within OnboardingScope.
 */
@ContributesBinding(OnboardingScope::class)
@Inject
class OnboardingUserDataProviderImpl(
    private val onboardingStateRepository: OnboardingStateRepository,
    private val apiClient: CheckoutApiClient,
    private val subscriberDao: SubscriberDaoImpl,
    private val emailDetailsDao: EmailDetailsDaoImpl,
) : OnboardingUserDataProvider {

    /**
     * Returns null when no onboarding state exists, when the origin is not a subscriber user, or
     * when the subscriber is not stored; a missing email record gives an empty email instead of
     * null.
     */
    override suspend fun contactData(): OnboardingState.Contact? {
        val state = onboardingStateRepository.state.first() ?: return null
        val origin = state.origin
        if (origin !is OnboardingState.Origin.User.Subscriber) return null

        val subscriber = subscriberDao.observeById(origin.subscriberId).first() ?: return null
        val details = emailDetailsDao.observe(subscriber.id).first()

        return OnboardingState.Contact(msisdn = subscriber.msisdn, email = details?.email.orEmpty())
    }

    override suspend fun fetchCustomerInfo(): OnboardingCustomer {
        val state = onboardingStateRepository.state.first()
        // Throws IllegalStateException before any network call if there is no state or no checkout
        // session id.
        val sessionId = checkNotNull(state?.checkoutSessionId) { "No checkout session id" }

        val customerInfo = apiClient.customerInfo(sessionId)

        // A missing customer type maps to NEW; any unrecognised type string
        // throws.
        return when (val customerType = customerInfo.customerType.value) {
            null -> OnboardingCustomer.NEW
            "RESIDENT" -> OnboardingCustomer.RESIDENT
            "COMPANY" -> OnboardingCustomer.COMPANY
            "ENTREPRENEUR" -> {
                // A null entrepreneur block leaves this null, and the check below turns that into
                // an exception. Inside the block, company name, ICO and every address field are
                // required, while DIC and VAT registration number stay optional.
                val entrepreneur = customerInfo.entrepreneur?.let {
                    val companyName =
                        checkNotNull(it.companyName.value) { "Entrepreneur company name is null." }
                    val ico = Entrepreneur.Ico(checkNotNull(it.ico?.value) { "Entrepreneur ICO is null." })
                    val dic = it.dic?.value?.let { dic -> Entrepreneur.Dic(dic) }
                    val vatRegNumber = it.vatRegNumber?.value?.let { vat -> Entrepreneur.VatRegNumber(vat) }
                    val address = checkNotNull(it.contractAddress) { " Entrepreneur street is null." }
                    val street =
                        checkNotNull(address.street?.value) { " Entrepreneur street is null." }
                    val streetNumber =
                        checkNotNull(address.streetNumber?.value) { "Entrepreneur street number is null." }
                    val city = checkNotNull(address.city?.value) { "Entrepreneur city is null." }
                    val postalCode =
                        checkNotNull(address.postalCode?.value) { "Entrepreneur postal code is null." }
                    val country =
                        checkNotNull(address.country?.value) { "Entrepreneur country is null." }

                    // Attachments are left null; only the customer info fields are filled here.
                    Entrepreneur.Filled(
                        companyName = companyName,
                        ico = ico,
                        dic = dic,
                        vatRegNumber = vatRegNumber,
                        contractAddress = Entrepreneur.Address(
                            street = street,
                            streetNumber = streetNumber,
                            city = city,
                            postalCode = postalCode,
                            country = country,
                        ),
                        attachments = null,
                    )
                }

                OnboardingCustomer.ENTREPRENEUR(
                    data = checkNotNull(entrepreneur) { "Missing entrepreneur data for Customer Info" },
                )
            }

            else -> error("Unknown Customer type: $customerType)")
        }
    }
}
