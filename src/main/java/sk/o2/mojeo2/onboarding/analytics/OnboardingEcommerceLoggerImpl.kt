/*
 * Maps each EcommerceEvent to an analytics event name and parameters that describe the tariffs
 * involved. log first takes one snapshot of the onboarding state and of the tariff groups, then
 * builds and sends the event on the default dispatcher. Item-list, select and cart events pick
 * tariffs by the IDs in the event. Checkout and purchase events use the tariff stored in the
 * onboarding state.
 */
package sk.o2.mojeo2.onboarding.analytics

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@ContributesBinding(OnboardingScope::class)
@Inject
class OnboardingEcommerceLoggerImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
) : OnboardingEcommerceLogger {

    override suspend fun log(event: EcommerceEvent) {
        // Each call reads a fresh snapshot, and first() suspends until the flow emits.
        val state = onboardingStateRepository.state.first()
        // Null tariff groups become an empty list, so every item list comes out empty instead of
        // failing.
        val items = tariffDetailsRepository
            .observeTariffGroups()
            .first()
            .orEmpty()

        withContext(dispatcherProvider.default) {
            // This when is exhaustive over the sealed interface, so a new event type won't compile
            // until it gets a name here and params below.
            val eventName = when (event) {
                is EcommerceEvent.ItemList -> "view_item_list"
                is EcommerceEvent.SelectedItem -> "select_item"
                is EcommerceEvent.AddToCart -> "add_to_cart"
                is EcommerceEvent.EmailVerification -> "dos_email_verification"
                EcommerceEvent.InitiateCheckout -> "begin_checkout"
                EcommerceEvent.AddShippingInfo -> "add_shipping_info"
                EcommerceEvent.AddPaymentInfo -> "add_payment_info"
                EcommerceEvent.Purchase -> "purchase"
            }
            analytics.trackEvent(eventName) {
                when (event) {
                    is EcommerceEvent.ItemList -> {
                        putString("currency", "EUR")
                        // Items keep the repository order, and index is the position in the
                        // filtered list. With groups A, B, C and IDs {A, C}, C gets index 1.
                        val tariffs = items.filter { it.id in event.tariffIds }
                        putList(tariffs.mapIndexed { index, group -> group.toEcommerceItem().apply { put("index", index) } })
                    }

                    is EcommerceEvent.SelectedItem -> {
                        putString("currency", "EUR")
                        val tariff = items.firstOrNull { it.id == event.selectedTariffId }
                        // Here index is the position in the full list, so the same C would get 2.
                        // An ID not in the list sends an empty list.
                        putList(listOfNotNull(tariff?.toEcommerceItem()?.apply { put("index", getItemIndex(tariff, items)) }))
                    }

                    is EcommerceEvent.AddToCart -> {
                        putString("currency", "EUR")
                        val tariff = items.firstOrNull { it.id == event.selectedTariffId }
                        // Same lookup and indexing as select_item.
                        putList(listOfNotNull(tariff?.toEcommerceItem()?.apply { put("index", getItemIndex(tariff, items)) }))
                    }

                    is EcommerceEvent.EmailVerification -> {
                        // This is the only event without an ecommerce currency.
                        putString("email", event.email)
                    }

                    EcommerceEvent.InitiateCheckout,
                    EcommerceEvent.AddShippingInfo,
                    EcommerceEvent.AddPaymentInfo,
                    EcommerceEvent.Purchase -> {
                        putString("currency", "EUR")
                        // Only these four events carry the state params. A null state, or a state
                        // without a tariff, matches no item, so the list is empty.
                        addOnboardingParams(state)
                        putList(items.filter { it.id == state?.tariff?.id }.map { it.toEcommerceItem() })
                    }
                }
            }
        }
    }

    /**
     * Returns -1 when the tariff is absent, but both callers pass a tariff already found in items.
     */
    private fun getItemIndex(tariff: FullTariffDetails, items: List<FullTariffDetails>): Int =
        items.indexOfFirst { it.id == tariff.id }
}
