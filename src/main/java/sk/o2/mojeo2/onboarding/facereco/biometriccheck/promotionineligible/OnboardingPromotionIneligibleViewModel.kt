/*
 * Logs an onboarding screen view and keeps the recurring list price of the tariff chosen during
 * onboarding in view state. Onboarding state feeds the tariff id into a details stream, whose
 * price replaces the state on each emission. The dialog controller is exposed for the UI.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

internal class OnboardingPromotionIneligibleViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val logger: OnboardingAnalyticsLogger,
    val dialogController: OnboardingPromotionIneligibleDialogController,
) : BaseViewModel<OnboardingPromotionIneligibleViewModel.State>(
    OnboardingPromotionIneligibleViewModel.State(tariffListPrice = null),
    dispatcherProvider,
) {
    /**
     * tariffListPrice is null before the first details arrive, and whenever the details or their
     * recurring charge are missing.
     */
    data class State(
        val tariffListPrice: Double?,
    )

    override fun setup() {
        logger.trackScreen("Benefit nemožno využiť")

        // Follows the tariff picked during onboarding and exposes its recurring list price.
        scope.launch {
            // mapNotNull drops states without a tariff, so the last shown price stays;
            // flatMapLatest cancels the previous tariff's details stream when the id changes, so
            // an old tariff's price cannot overwrite the new one.
            onboardingStateRepository.state
                .mapNotNull { it?.tariff?.id }
                .flatMapLatest { tariffCode ->
                    tariffDetailsRepository.observeTariffDetails(tariffCode)
                        .map { tariffDetails -> tariffDetails?.recurringCharge?.amount }
                }
                .collect { tariffPrice ->
                    updateState {
                        // A null amount clears the price rather than keeping the previous value.
                        copy(tariffListPrice = tariffPrice)
                    }
                }
        }
    }
}
