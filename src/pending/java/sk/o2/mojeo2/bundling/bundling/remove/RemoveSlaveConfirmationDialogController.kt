/*
 * Hosts a Compose bottom sheet that confirms removing one bundle member. componentClass() names
 * the parent graph. createViewModel casts the given component to that graph and builds a
 * per-dialog subcomponent from this controller and the member id. Content renders the screen with
 * the resulting view model. removeSlave, from RemoveSlaveConfirmationNavigator, closes the sheet
 * and passes the removed id to the target controller.
 */
package sk.o2.mojeo2.bundling.bundling.remove

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.bundling.remove.di.RemoveSlaveConfirmationDialogControllerComponent
import sk.o2.subscriber.SubscriberId

class RemoveSlaveConfirmationDialogController(bundle: Bundle) : BaseComposeBottomSheetController(bundle), RemoveSlaveConfirmationNavigator {

    override fun componentClass() = RemoveSlaveConfirmationDialogControllerComponent.ParentComponent::class

    override fun createViewModel(component: ScopableComponent, state: SavedState): ViewModel {
        val parentComponent = component as RemoveSlaveConfirmationDialogControllerComponent.ParentComponent
        // The id is read from the "arg.id" argument and wrapped in SubscriberId. If it is missing,
        // error() throws IllegalStateException before any view model exists.
        return parentComponent.removeSlaveConfirmationDialogControllerComponentFactory.create(
            controller = this,
            id = args.getString("arg.id")?.let(::SubscriberId) ?: error("No bundle member id defined."),
        ).viewModel
    }

    @Composable
    override fun Content(model: ViewModel) {
        // This cast throws ClassCastException for any other view model type. It also smart-casts
        // model, so Screen receives the concrete type.
        model as RemoveSlaveConfirmationDialogViewModel
        Screen(model)
    }

    @Composable
    @Suppress("FunctionNaming")
    fun Screen(viewModel: RemoveSlaveConfirmationDialogViewModel) {
        removeSlaveConfirmationDialogScreen(viewModel)
    }

    override fun removeSlave(id: SubscriberId) {
        // dismiss() runs before the notification. Because of as?, an absent target controller, or
        // one that does not implement Listener, receives nothing.
        dismiss()
        (targetController as? Listener)?.onSubscriberRemoved(id)
    }

    /**
     * The target controller implements this to learn which subscriber was removed.
     */
    interface Listener {
        fun onSubscriberRemoved(subscriberId: SubscriberId)
    }
}
