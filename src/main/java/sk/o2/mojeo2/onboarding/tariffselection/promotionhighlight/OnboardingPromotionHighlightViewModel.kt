/*
 * Drives an onboarding dialog that highlights one promotion of one tariff. setup logs the screen,
 * then maps the repository's tariff groups to that promotion's dialog details as one shared flow.
 * One coroutine dismisses the dialog when the details are null, and another copies their title and
 * message into state.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.map
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.tariff.TariffId

class OnboardingPromotionHighlightViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val tariffId: TariffId,
    private val promotionId: PromotionId,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val logger: OnboardingAnalyticsLogger,
    val dialogController: OnboardingPromotionHighlightDialogController,
) : BaseViewModel<OnboardingPromotionHighlightViewModel.State>(State(null, null), dispatcherProvider) {

    data class State(val title: String?, val message: String?)

    override fun setup() {
        logger.trackScreen("DOS benefit highlight")

        /**
         * The result is null if the tariff, its additional data, its highlights, the matching
         * promotion or its dialog details are missing. On duplicate ids the first match wins.
         */
        val promotionHighlightDialogDetails =
            tariffDetailsRepository
                .observeTariffGroups()
                .map { allTariffs ->
                    allTariffs
                        .firstOrNull { it.id == tariffId }
                        ?.additionalData
                        ?.promotionHighlights
                        ?.firstOrNull { it.promotionId == promotionId }
                        ?.dialogDetails
                }
                .share(scope)

        /**
         * This fires on every null emission, so the dialog closes whenever the promotion drops out
         * of the data.
         */
        scope.launch {
            promotionHighlightDialogDetails
                .filterIsNull()
                .collect {
                    yield() // Let other pending work run before dismissing
                    dialogController.dismissInternal()
                }
        }

        /**
         * Null details reset both fields to the initial State(null, null).
         */
        scope.launch {
            promotionHighlightDialogDetails
                .collect { info ->
                    updateState { copy(title = info?.title, message = info?.message) }
                }
        }
    }
}
