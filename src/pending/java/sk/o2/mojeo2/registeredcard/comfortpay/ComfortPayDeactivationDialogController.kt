/*
 * Bottom-sheet controller for the ComfortPay deactivation dialog. It gets its view model from the
 * component's factory, passing itself in, and renders that model with
 * ComfortPayDeactivationDialogScreen. For analytics it reports a fixed screen name under the
 * ComfortPay group, and it ignores all SimpleDialogController callbacks.
 */
package sk.o2.mojeo2.registeredcard.comfortpay

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.registeredcard.comfortpay.di.ComfortPayControllerComponent

internal class ComfortPayDeactivationDialogController :
    BaseComposeBottomSheetController<ComfortPayDeactivationViewModel, ComfortPayControllerComponent, Nothing>(),
    ComfortPayNavigator,
    Analytics.TracksScreenView,
    SimpleDialogController.Listener {

    override val componentClass: KClass<ComfortPayControllerComponent>
        get() = ComfortPayControllerComponent::class

    /**
     * The state type is Nothing, so state can only be null and is never read; the view model is
     * built from the component and this controller alone.
     */
    override fun createViewModel(component: ComfortPayControllerComponent, state: Nothing?): ComfortPayDeactivationViewModel =
        component.comfortPayViewModelFactory.create(this)

    @Composable
    override fun ComfortPayDeactivationViewModel.renderScreen() {
        Screen(model = this)
    }

    @Composable
    private fun Screen(model: ComfortPayDeactivationViewModel) {
        ComfortPayDeactivationDialogScreen(model)
    }

    override fun onDialogInputConfirmed(id: Int, text: String) = Unit
    override fun onDialogNegativeClick(id: Int) = Unit
    override fun onDialogPositiveClick(id: Int) = Unit

    override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Nazaj si prajete deaktivovat automaticke platby?", "ComfortPay")
}
