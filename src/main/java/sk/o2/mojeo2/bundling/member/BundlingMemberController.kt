/*
 * Hosts the bundling member detail screen. It reads an optional member id from its arguments and
 * builds the view model from the graph's factory. Results from the confirmation dialogs arrive
 * through the two Listener interfaces and are passed on to the view model's bundlingMemberHandler.
 * It also exposes showGeneralError and close for driving navigation.
 */
package sk.o2.mojeo2.bundling.member

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import android.content.Intent
import android.net.Uri
import sk.o2.analytics.Analytics
import sk.o2.base.android.putId
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.bundling.member.di.BundlingMemberControllerGraph
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationDialogController
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId

class BundlingMemberController(bundle: Bundle) :
    BaseComposeController<BundlingMemberControllerGraph, BundlingMemberViewModel>(bundle),
    BundlingMemberNavigator,
    SetAsAdminConfirmationDialogController.Listener,
    RemoveMemberConfirmationDialogController.Listener,
    Analytics.TracksScreenView {
    /**
     * A null id leaves the bundle without MEMBER_ID, which createViewModel later turns into
     * MemberDetailArg.ForSelf.
     */
    constructor(id: SubscriberId?) : this(
        Bundle().apply {
            if (id != null) {
                putId(MEMBER_ID, id)
            }
        },
    )

    @Composable
    override fun BundlingMemberViewModel.renderScreen() {
        BundlingMemberScreen(this)
    }

    /**
     * Does nothing until the view model state holds a memberId; after that it passes the dialog's
     * admin choice on to the handler.
     */
    override fun onResult(isAdmin: Boolean) {
        val id = viewModel.state.value.memberId ?: return

        viewModel.bundlingMemberHandler.setMemberAsAdmin(id, isAdmin)
    }

    override fun createViewModel(parentGraph: BundlingMemberControllerGraph, savedState: String?): BundlingMemberViewModel {
        // When the key is missing this is null and selects ForSelf; any stored value selects
        // ForMemberId.
        val memberId = args.getString(MEMBER_ID)?.let { SubscriberId(it) }

        val memberDetailArg =
            if (memberId != null) {
                MemberDetailArg.ForMemberId(memberId)
            } else {
                MemberDetailArg.ForSelf
            }

        val vmFactory = parentGraph.bundlingMemberViewModelFactory

        // The view model starts from a state of nulls, an empty string and no items. Its intent
        // helper ignores its first argument and opens the given URL with ACTION_VIEW.
        return BundlingMemberViewModel(
            state = BundlingMemberViewModel.State(null, "", null, emptyList(), null),
            dispatcherProvider = vmFactory.dispatcherProvider,
            memberDetailArg = memberDetailArg,
            permissionResolver = vmFactory.permissionResolver,
            urlDao = vmFactory.urlDao,
            subscriberRepository = vmFactory.subscriberRepository,
            serviceDetailsRepository = vmFactory.serviceDetailsRepository,
            tariffDetailsRepository = vmFactory.tariffDetailsRepository,
            bundlingRepository = vmFactory.bundlingRepository,
            bundlingAvatarRepository = vmFactory.bundlingAvatarRepository,
            bundlingMemberHandler = vmFactory.bundlingMemberHandler,
            contactsManager = vmFactory.contactsManager,
            controllerIntentHelper =
                ControllerIntentHelper(
                    controller = this,
                ) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this,
        )
    }

    override val parentGraphClass: KClass<BundlingMemberControllerGraph> = BundlingMemberControllerGraph::class

    /**
     * Pushes at most one error controller. If a transaction with this tag is already on the
     * backstack, the new error is dropped, so repeated failures don't stack error screens.
     */
    fun showGeneralError(throwable: Exception) {
        val tag = "bundling_member_detail_general_error"
        val alreadyShowingError =
            router.backstack.any {
                it.tag() == tag
            }
        if (alreadyShowingError) {
            return
        }
        router.pushController(
            createFromThrowable(throwable = throwable, target = this)
                .buildTransaction(tag),
        )
    }

    fun close() {
        router.popController(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Detail člena", "bundling")

    /**
     * Acts on the memberId held in the view model state and returns without action while that is
     * null.
     */
    override fun onRemoveConfirmed(memberId: SubscriberId) {
        val state = viewModel.state.value

        val id = state.memberId ?: return

        viewModel.bundlingMemberHandler.removeActiveMember(id)
    }
}
