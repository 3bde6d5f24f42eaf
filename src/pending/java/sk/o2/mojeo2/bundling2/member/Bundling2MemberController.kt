/*
 * Hosts the bundling member-detail screen as a Compose controller. It reads the member ID from its
 * arguments, builds the member view model from the scoped component's factory, and passes itself
 * as both navigator and intent-helper target. It also listens for the set-admin and remove-member
 * confirmation dialogs and forwards each confirmed action to the view model's member handler.
 * Separately, it can show a general error dialog or pop itself off the router.
 */
package sk.o2.mojeo2.bundling2.member

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.conductor.util.showDialog
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.simpleDialog
import sk.o2.mojeo2.bundling2.member.di.Bundling2MemberControllerComponent
import sk.o2.mojeo2.bundling2.member.setadmin.SetIsAdminConfirmationDialogController
import sk.o2.mojeo2.bundling2.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId

class Bundling2MemberController(bundle: Bundle) : BaseComposeController(bundle),
	Bundling2MemberNavigator,
	SetIsAdminConfirmationDialogController.Listener,
	RemoveMemberConfirmationDialogController.Listener,
	Analytics.TracksScreenView {

	/**
	 * Reports this screen to analytics under the bundling group.
	 */
	override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup =
		Analytics.ScreenNameAndGroup("Detail člena", "bundling")

	@Composable
	override fun renderScreen(viewModel: ViewModel) {
		// The cast holds because createViewModel here returns only a Bundling2MemberViewModel.
		Screen(viewModel as Bundling2MemberViewModel)
	}

	@Composable
	fun Screen(viewModel: Bundling2MemberViewModel) {
		memberScreen(viewModel)
	}

	override val componentClass = Bundling2MemberControllerComponent::class
	override fun createViewModel(component: ScopableComponent, savedState: SavedState?): ViewModel {
		// Smart-casts the component so its factory is reachable; any other component type throws
		// ClassCastException.
		component as Bundling2MemberControllerComponent
		// A missing arg.member_id fails fast with IllegalStateException instead of building a view
		// model with no member.
		val memberId = SubscriberId(args.getString("arg.member_id")
			?: error("No Bundling member ID provided."))
		// Copies every dependency from the factory; the initial state starts from an empty list
		// and null.
		return component.bundling2MemberViewModelFactory.run {
			Bundling2MemberViewModel(
				initialState = Bundling2MemberViewModel.State(emptyList(), null),
				dispatcherProvider = dispatcherProvider,
				memberId = memberId,
				userDao = userDao,
				urlDao = urlDao,
				subscriberRepository = subscriberRepository,
				serviceDetailsRepository = serviceDetailsRepository,
				tariffDetailsRepository = tariffDetailsRepository,
				bundling2Repository = bundling2Repository,
				bundling2MemberHandler = bundling2MemberHandler,
				contacts = contactsManager,
				navigator = this@Bundling2MemberController,
				intentHelper = ControllerIntentHelper(this@Bundling2MemberController),
			)
		}
	}

	/**
	 * Applies the admin flag chosen in the dialog to this screen's member.
	 */
	override fun onConfirm(isAdminTarget: Boolean) {
		(viewModel as Bundling2MemberViewModel).run {
			bundling2MemberHandler.setIsAdmin(memberId, isAdminTarget)
		}
	}

	/**
	 * Removes the member this screen was opened for, read from the view model's memberId, not the
	 * dialog's argument.
	 */
	override fun onRemoveConfirmed(memberId: SubscriberId) {
		(viewModel as Bundling2MemberViewModel).run {
			bundling2MemberHandler.removeMember(this.memberId)
		}
	}

	fun showGeneralErrorDialog(exception: Exception?) {
		// The tag names this dialog on the router; the exception, which may be null, goes to the
		// simple dialog.
		router.showDialog("bundling_member_detail_general_error") { simpleDialog(exception = exception) }
	}

	fun close() {
		router.popController(this@Bundling2MemberController)
	}
}
