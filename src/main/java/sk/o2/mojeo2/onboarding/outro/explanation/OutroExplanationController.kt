/*
 * Bottom-sheet controller that shows the outro explanation screen and also acts as that screen's
 * navigator. createViewModel builds the view model from the component's factory and passes the
 * controller itself as the navigator. renderScreen sends the model through Content, which casts it
 * back, and then through Screen to OutroExplanationScreen.
 */
package sk.o2.mojeo2.onboarding.outro.explanation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.outro.explanation.di.OutroExplanationControllerComponent

class OutroExplanationController :
    BaseComposeBottomSheetController<OutroExplanationControllerComponent, OutroExplanationViewModel>(),
    OutroExplanationNavigator {

    override val parentGraphClass: KClass<OutroExplanationControllerComponent> = OutroExplanationControllerComponent::class

    /**
     * A close made through the navigator ends in dismiss(), which closes this sheet.
     */
    override fun close() = dismiss()

    @Composable
    override fun OutroExplanationViewModel.renderScreen() = Content(this)

    @Composable
    fun Content(model: ViewModel) {
        // Content accepts the general ViewModel type, so passing any other subtype throws
        // ClassCastException here.
        Screen(model as OutroExplanationViewModel)
    }

    @Composable
    fun Screen(model: OutroExplanationViewModel) {
        OutroExplanationScreen(model)
    }

    /**
     * savedState is not used. The controller passes itself as the navigator.
     */
    override fun createViewModel(component: OutroExplanationControllerComponent, savedState: String?): OutroExplanationViewModel {
        val factory = component.outroExplanationViewModelFactory
        // The factory's logger is cast to OnboardingAnalyticsLoggerImpl, so a factory that
        // supplies any other logger type throws ClassCastException.
        return OutroExplanationViewModel(factory.dispatcherProvider, factory.analyticsLogger as OnboardingAnalyticsLoggerImpl, this)
    }
}
