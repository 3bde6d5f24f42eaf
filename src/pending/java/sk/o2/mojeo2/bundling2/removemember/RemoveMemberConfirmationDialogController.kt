/*
 * Bottom-sheet controller that carries the member's subscriber id in its argument bundle and
 * builds the confirmation view model from it. The secondary constructor writes the id into a fresh
 * Bundle. createViewModel reads the id back from args and passes it, with the controller itself as
 * navigator, to the component's factory. Content renders the confirmation screen for that view
 * model.
 */
package sk.o2.mojeo2.bundling2.removemember

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.util.ext.putSubscriberId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.removemember.di.RemoveMemberConfirmationDialogControllerComponent
import sk.o2.subscriber.SubscriberId

private const val ARG_MEMBER_ID = "arg.member_id"

class RemoveMemberConfirmationDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<RemoveMemberConfirmationViewModel, RemoveMemberConfirmationDialogControllerComponent, Nothing>(bundle),
    RemoveMemberConfirmationNavigator {

    constructor(memberId: SubscriberId) : this(
        bundle = Bundle().apply {
            putSubscriberId(ARG_MEMBER_ID, memberId)
        }
    )

    override val componentClass = RemoveMemberConfirmationDialogControllerComponent::class

    override fun createViewModel(
        component: RemoveMemberConfirmationDialogControllerComponent,
        savedState: Nothing?,
    ): RemoveMemberConfirmationViewModel {
        // A bundle without the id makes view model creation throw rather than proceed without a
        // member.
        val memberId = args.getString(ARG_MEMBER_ID)?.let { SubscriberId(it) }
            ?: throw IllegalStateException("No bundling member id provided.")
        return component.removeMemberConfirmationDialogViewModelFactory.create(
            memberId = memberId,
            navigator = this,
        )
    }

    @Composable
    override fun Content(model: RemoveMemberConfirmationViewModel) {
        Screen(viewModel = model)
    }

    @Composable
    fun Screen(viewModel: RemoveMemberConfirmationViewModel) {
        RemoveMemberConfirmationScreen(viewModel)
    }

    interface Listener {
        fun onRemoveConfirmed(subscriberId: SubscriberId)
    }
}
