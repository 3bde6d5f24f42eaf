/*
 * Shows a promotion highlight as a Compose bottom sheet for one tariff and one promotion.
 * createViewModel reads both ids from the args bundle and builds the view model from the
 * controller graph's factory. It passes this controller as dialogController, so the screen's close
 * action can dismiss the sheet.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.di.OnboardingPromotionHighlightControllerGraph
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.tariff.TariffId

class OnboardingPromotionHighlightDialogController(
    bundle: Bundle,
) : OnboardingPromotionHighlightNavigator,
    BaseComposeBottomSheetController<OnboardingPromotionHighlightControllerGraph, OnboardingPromotionHighlightViewModel>(bundle) {
    /**
     * Declared as an extension on the view model, so this inside is the model that the screen
     * receives.
     */
    @Composable
    override fun OnboardingPromotionHighlightViewModel.renderScreen() {
        OnboardingPromotionHighlightScreen(this)
    }

    override fun createViewModel(graph: OnboardingPromotionHighlightControllerGraph, savedState: String?): OnboardingPromotionHighlightViewModel {
        // A missing key gives null, and error() then throws IllegalStateException, so the sheet
        // can't open without both ids.
        val tariffId = args.getString(ARG_TARIFF_ID)?.let { TariffId(it) } ?: error("No tariff id defined.")
        val promotionId = args.getString(ARG_PROMOTION_ID)?.let { PromotionId(it) } ?: error("No promotion id defined.")
        // Inside with, dispatcherProvider, tariffDetailsRepository and logger resolve to the
        // factory's properties, while the qualified this refers back to the controller.
        return with(graph.onboardingPromotionHighlightViewModelFactory) {
            OnboardingPromotionHighlightViewModel(
                dispatcherProvider = dispatcherProvider,
                tariffId = tariffId,
                promotionId = promotionId,
                tariffDetailsRepository = tariffDetailsRepository,
                logger = logger,
                dialogController = this@OnboardingPromotionHighlightDialogController,
            )
        }
    }

    /**
     * Matches the graph type argument given to the base class.
     */
    override val parentGraphClass = OnboardingPromotionHighlightControllerGraph::class

    companion object {
        private const val ARG_TARIFF_ID = "arg.tariff_id"
        private const val ARG_PROMOTION_ID = "arg.promotion_id"
    }
}
