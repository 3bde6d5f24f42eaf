package sk.o2.mojeo2.bundling.member.edit

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.BundlingNameValidator
import sk.o2.mojeo2.bundling.member.edit.di.BundlingMemberEditControllerGraph
import sk.o2.subscriber.SubscriberId

/**
 * Edits a group member's name and avatar. The member's id comes in the bundle under
 * "arg.member_id", as the member detail puts it there.
 */
class BundlingMemberEditController(bundle: Bundle) :
    BaseComposeController<BundlingMemberEditControllerGraph, BundlingMemberEditViewModel>(bundle),
    Analytics.TracksScreenView {

    override val parentGraphClass = BundlingMemberEditControllerGraph::class

    override fun createViewModel(
        parentGraph: BundlingMemberEditControllerGraph,
        savedState: String?,
    ): BundlingMemberEditViewModel {
        val memberId = args.getString(ARG_MEMBER_ID)?.let(::SubscriberId) ?: error("No bundling member id provided.")
        val factory = parentGraph.getBundlingMemberEditViewModelFactory()
        return BundlingMemberEditViewModel(
            BundlingMemberEditViewModel.State(
                title = "",
                namePlaceholder = "",
                nameValue = "",
                nameValidationStatus = sk.o2.validation.ValidatorStatus.Pending,
                defaultAvatarId = null,
                selectedAvatarItem = null,
                availableAvatarItems = emptyList(),
                isProcessing = false,
            ),
            factory.dispatcherProvider,
            memberId,
            factory.subscriberRepository,
            factory.tariffDetailsRepository,
            factory.bundlingRepository,
            factory.bundlingAvatarRepository,
            factory.bundlingMemberHandler,
            factory.contactsManager,
            BundlingNameValidator(),
            this,
        )
    }

    @Composable
    override fun BundlingMemberEditViewModel.renderScreen() {
        screen()
    }

    fun navigateBack() {
        router.popController(this)
    }

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Upraviť člena", "bundling")

    private companion object {
        const val ARG_MEMBER_ID = "arg.member_id"
    }
}
