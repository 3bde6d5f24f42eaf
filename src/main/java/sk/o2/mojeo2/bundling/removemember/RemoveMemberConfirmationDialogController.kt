/*
 * Bottom-sheet controller that asks the user to confirm removing a bundling member. The member id
 * is kept in the controller's Bundle under a private key, so the controller can be rebuilt from
 * its arguments alone. createViewModel reads the id back and builds the view model from
 * dependencies on the parent graph's factory, passing the controller itself as navigator.
 * renderScreen hands the view model to the Compose screen.
 */
package sk.o2.mojeo2.bundling.removemember

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.removemember.di.RemoveMemberConfirmationDialogControllerGraph
import sk.o2.subscriber.SubscriberId

class RemoveMemberConfirmationDialogController(bundle: Bundle) : BaseComposeBottomSheetController<RemoveMemberConfirmationDialogControllerGraph, RemoveMemberConfirmationViewModel>(bundle), RemoveMemberConfirmationNavigator {

    constructor(memberId: SubscriberId) : this(Bundle().apply {
        putId(ARG_MEMBER_ID, memberId)
    })

    @Composable
    override fun RemoveMemberConfirmationViewModel.renderScreen() {
        Content(this)
    }

    override fun createViewModel(parentGraph: RemoveMemberConfirmationDialogControllerGraph, savedState: String?): RemoveMemberConfirmationViewModel {
        // A missing id throws immediately instead of building a view model with no member to
        // remove.
        val memberId = args.getString(ARG_MEMBER_ID)?.let { SubscriberId(it) } ?: error("No bundling member id provided.")

        val factory = parentGraph.removeMemberConfirmationDialogViewModelFactory
        // The initial null view state makes the dialog draw nothing until the view model supplies
        // one.
        return RemoveMemberConfirmationViewModel(
            RemoveMemberConfirmationViewModel.State(null),
            factory.dispatcherProvider,
            memberId,
            factory.subscriberRepository,
            factory.contactsManager,
            factory.bundlingRepository,
            factory.analytics,
            this
        )
    }

    @Composable
    fun Content(model: RemoveMemberConfirmationViewModel) {
        RemoveMemberConfirmationScreen(model = model)
    }

    interface Listener {
        fun onRemoveConfirmed(member: SubscriberId)
    }

    companion object {
        private const val ARG_MEMBER_ID = "arg.member_id"
    }

    /**
     * Tells the base controller which graph type to resolve as the parent passed to
     * createViewModel.
     */
    override val parentGraphClass: KClass<RemoveMemberConfirmationDialogControllerGraph> = RemoveMemberConfirmationDialogControllerGraph::class
}
