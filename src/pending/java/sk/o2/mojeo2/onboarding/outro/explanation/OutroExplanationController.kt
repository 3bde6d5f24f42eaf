package sk.o2.mojeo2.onboarding.outro.explanation

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.outro.explanation.di.OutroExplanationControllerComponent

class OutroExplanationController :
    BaseComposeBottomSheetController(),
    OutroExplanationNavigator {

    /**
     * The base controller uses this class to look up the matching component.
     */
    override fun componentClass(): KClass<OutroExplanationControllerComponent> = OutroExplanationControllerComponent::class

    @Composable
    override fun Content(model: ViewModel) {
        // The cast holds because createViewModel always returns an OutroExplanationViewModel.
        Screen(model as OutroExplanationViewModel)
    }

    @Composable
    fun Screen(model: OutroExplanationViewModel) {
        OutroExplanationScreen(model)
    }

    /**
     * args is Nothing?, so it can only be null. The controller passes itself as the navigator.
     */
    override fun createViewModel(component: ScopableComponent, args: Nothing?): OutroExplanationViewModel {
        return (component as OutroExplanationControllerComponent).outroExplanationViewModelFactory.create(this)
    }
}
