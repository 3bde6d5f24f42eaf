package sk.o2.mojeo2.onboarding.flow.emailverification.editemail

import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.emailverification.editemail.di.EditEmailDialogControllerComponent

/**
 * This controller is also the EditEmailDialogNavigator it hands to its own subcomponent.
 */
class EditEmailDialogController : BaseComposeBottomSheetController(), EditEmailDialogNavigator {
    @Composable
    override fun Content(model: ViewModel) {
        Screen(model as EditEmailDialogViewModel)
    }

    /**
     * The cast holds only if the scope component implements the type returned by
     * getParentComponentClass.
     */
    override fun createViewModel(component: ScopableComponent, state: SavedState?) =
        (component as EditEmailDialogControllerComponent.ParentComponent)
            .editEmailDialogControllerComponentFactory.create(this).viewModel

    override fun getParentComponentClass() = EditEmailDialogControllerComponent.ParentComponent::class

    @Composable
    fun Screen(model: EditEmailDialogViewModel) {
        EditEmailDialogScreen(model)
    }
}
