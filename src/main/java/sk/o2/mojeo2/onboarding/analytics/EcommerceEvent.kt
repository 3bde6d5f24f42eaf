/*
 * Defines the closed set of onboarding ecommerce steps that OnboardingEcommerceLoggerImpl turns
 * into analytics events; the data classes carry the tariff IDs or email each step reports.
 */
package sk.o2.mojeo2.onboarding.analytics

import sk.o2.tariff.TariffId

sealed interface EcommerceEvent {
    data class ItemList(val tariffIds: Set<TariffId>) : EcommerceEvent
    data class SelectedItem(val selectedTariffId: TariffId) : EcommerceEvent
    data class AddToCart(val selectedTariffId: TariffId) : EcommerceEvent
    data class EmailVerification(val email: String) : EcommerceEvent
    data object InitiateCheckout : EcommerceEvent
    data object AddShippingInfo : EcommerceEvent
    data object AddPaymentInfo : EcommerceEvent
    data object Purchase : EcommerceEvent
}
