/*
 * Hosts the edit email bottom sheet and serves as its navigator. The base controller resolves
 * ParentComponent from the graph and calls createViewModel, which creates a subcomponent with this
 * controller bound and takes its view model. Rendering then goes through renderScreen, Content and
 * Screen into EditEmailDialogScreen, and close dismisses the sheet.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.editemail

import androidx.compose.runtime.Composable
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.emailverification.editemail.di.EditEmailDialogControllerComponent

internal class EditEmailDialogController : BaseComposeBottomSheetController<EditEmailDialogControllerComponent.ParentComponent, EditEmailDialogViewModel>(), EditEmailDialogNavigator {
    @Composable
    override fun EditEmailDialogViewModel.renderScreen() = Content(this)

    @Composable
    fun Content(model: ViewModel) {
        // renderScreen passes the receiver EditEmailDialogViewModel here. A ViewModel of any other
        // type would fail this cast with a ClassCastException.
        Screen(model as EditEmailDialogViewModel)
    }

    /**
     * The graph handed in is the scope component, which must implement the type named by
     * parentGraphClass.
     */
    override fun createViewModel(component: EditEmailDialogControllerComponent.ParentComponent, state: String?) =
        component
            .editEmailDialogControllerComponentFactory.create(this).viewModel

    override val parentGraphClass = EditEmailDialogControllerComponent.ParentComponent::class

    override fun close() = dismiss()

    @Composable
    fun Screen(model: EditEmailDialogViewModel) {
        EditEmailDialogScreen(model)
    }
}
