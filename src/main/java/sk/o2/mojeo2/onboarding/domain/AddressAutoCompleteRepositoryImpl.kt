/*
 * Single onboarding-scoped binding for address autocomplete. It forwards the session and query to
 * the API client and converts each response into domain address data.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.domain.remote.AddressApiClient

@ContributesBinding(OnboardingScope::class)
@Inject
@SingleIn(OnboardingScope::class)
public class AddressAutoCompleteRepositoryImpl(
    private val apiClient: AddressApiClient,
) : AddressAutoCompleteRepository {
    override suspend fun getAddressData(id: CheckoutSessionId, query: String): List<AddressData> {
        // Keeps the response order, copying town into city; an empty response gives an empty list,
        // and client exceptions propagate.
        return apiClient.addressData(id, query).map { response ->
            AddressData(
                street = response.street,
                city = response.town,
                zip = response.zip,
            )
        }
    }
}
