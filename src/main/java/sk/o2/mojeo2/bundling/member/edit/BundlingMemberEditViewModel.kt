/*
 * Drives the screen that edits one bundling group member's name and avatar. Subscribers, tariffs,
 * the bundling state and the contacts value are combined into one prefill flow, which is null
 * whenever the member with memberId cannot be resolved; a null closes the screen. The first
 * non-null value fills the title and name once. Each distinct tariff group and stored avatar pair
 * switches to that group's avatar list to build the avatar part of State. Validator status,
 * handler processing state and save results are mirrored into State or turned into navigation, and
 * nameChanged only feeds the validator.
 */
package sk.o2.mojeo2.bundling.member.edit

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingMemberHandler
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.bundling.isSelfMember
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus

/**
 * The opt-in is needed for flatMapLatest, which the avatar collector in setup uses.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BundlingMemberEditViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val memberId: SubscriberId,
    private val subscriberRepository: SubscriberRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val bundlingRepository: BundlingRepository,
    private val bundlingAvatarRepository: BundlingAvatarRepository,
    val bundlingMemberHandler: BundlingMemberHandler,
    private val contactsManager: ContactsManager,
    private val inputValidator: InputValidator,
    val controller: BundlingMemberEditController
) : BaseViewModel<BundlingMemberEditViewModel.State>(state, dispatcherProvider) {

    /**
     * Each part is written by its own collector in setup: the prefill fields, the three avatar
     * fields, nameValidationStatus and isProcessing.
     */
    data class State(
        val title: String,
        val namePlaceholder: String,
        val nameValue: String,
        val nameValidationStatus: ValidatorStatus,
        val defaultAvatarId: Bundling.Avatar.Id?,
        val selectedAvatarItem: SelectedAvatarItem?,
        val availableAvatarItems: List<AvatarItem>,
        val isProcessing: Boolean
    ) {
        /**
         * isRemoveEnabled is false only when this avatar is the group's default one; with no
         * default avatar it stays true.
         */
        data class SelectedAvatarItem(
            val id: Bundling.Avatar.Id,
            val imageUrl: Url,
            val isRemoveEnabled: Boolean,
            val accessibilityLabel: String
        )

        data class AvatarItem(
            val id: Bundling.Avatar.Id,
            val imageUrl: Url,
            val isSelected: Boolean,
            val accessibilityLabel: String
        )
    }

    /**
     * Launches independent collectors in scope; nothing here blocks, and each keeps running until
     * scope ends.
     */
    override fun setup() {
        val statePrefillDataFlow = combine(
            flow = subscriberRepository.observeSubscribers(),
            flow2 = tariffDetailsRepository.observeTariffs(),
            flow3 = bundlingRepository.observeBundlingOrNull(),
            flow4 = contactsManager.permissionsFlow
        ) { subscribers, tariffs, bundling, contacts ->

            val members = (bundling as? Bundling.Eligible)?.group?.members
            // A bundling value that is not Eligible gives null members through the safe cast, so
            // it takes the same null path as missing subscribers.
            if (subscribers == null || members == null) return@combine null

            val selfMember = members.findSelfMember(subscribers) ?: return@combine null
            val member = members.find { it.subscriberId == memberId } ?: return@combine null
            // A member whose tariffId has no entry in tariffs also yields null, so the screen
            // cannot open without a tariff group for the avatar lookup.
            val tariffGroupId = tariffs[member.tariffId]?.groupId ?: return@combine null

            // The own member gets a different title string resource
            val title = if (selfMember.isSelfMember(member))
                Texts.getString(2131886463) else Texts.getString(2131886461)
            // This becomes the name field's placeholder: the contacts entry for the msisdn, or
            // else the formatted msisdn.
            val defaultMemberName = contacts[member.msisdn] ?: member.msisdn.formatMsisdn()
            // A member without a stored name starts with an empty field, which the placeholder
            // then covers.
            val nameValue = member.name ?: ""

            StatePrefillData(
                title = title,
                name = defaultMemberName,
                nameValue = nameValue,
                preselectedAvatarId = member.avatarId?.value,
                tariffGroupId = tariffGroupId
            )
        }.share(scope = scope)

        scope.launch {
            inputValidator.statusFlow.collect { updateState { copy(nameValidationStatus = it) } }
        }

        scope.launch {
            // collectLatest cancels a block still suspended at yield when a newer value arrives,
            // so only the latest value reaches navigateBack.
            statePrefillDataFlow.filterIsNull().collectLatest {
                yield()
                controller.navigateBack()
            }
        }

        scope.launch {
            // take(1) keeps later upstream updates from overwriting text the user has already
            // typed.
            statePrefillDataFlow.filterNotNull().take(1).collect { statePrefillData ->
                updateState {
                    copy(
                        title = statePrefillData.title,
                        namePlaceholder = statePrefillData.name,
                        nameValue = statePrefillData.nameValue
                    )
                }
                // The initial value is validated with true, while edits in nameChanged pass false.
                inputValidator.validate(statePrefillData.nameValue, true)
            }
        }

        scope.launch {
            // The key holds only the tariff group and stored avatar, so other upstream changes do
            // not restart the avatar observation, and flatMapLatest drops the old group's stream
            // when the key changes.
            statePrefillDataFlow.filterNotNull().map {
                it.tariffGroupId to it.preselectedAvatarId?.let { id -> Bundling.Avatar.Id(id) }
            }.distinctUntilChanged().flatMapLatest { (tariffGroupId, preselectedAvatarId) ->
                bundlingAvatarRepository.observeAvatar(tariffGroupId).map { allAvatars ->

                    val currentlySelectedAvatarId = state.value.selectedAvatarItem?.id
                    // Only the first avatar tagged DEFAULT counts as the default.
                    val defaultAvatar = allAvatars.find { Bundling.Avatar.Tag.DEFAULT in it.tags }

                    // The order is the choice already in state, then the member's stored avatar,
                    // then the default. If state holds A and the new list lacks A, the result is
                    // null and there is no fallback to the stored one.
                    val selectedAvatar = when {
                        currentlySelectedAvatarId != null -> allAvatars.find { currentlySelectedAvatarId == it.id }
                        preselectedAvatarId != null -> allAvatars.find { preselectedAvatarId == it.id }
                        else -> defaultAvatar
                    }

                    Triple(
                        defaultAvatar?.id,
                        selectedAvatar?.let {
                            // With defaultAvatar null the let yields null, and null != false is
                            // true; with default D and selected D it yields false.
                            State.SelectedAvatarItem(it.id, it.imageUrl, isRemoveEnabled = defaultAvatar?.id?.let { defaultId -> it.id != defaultId } != false,
                                accessibilityLabel = it.accessibilityLabel)
                        },
                        allAvatars.map {
                            State.AvatarItem(it.id, it.imageUrl, isSelected = selectedAvatar?.id?.let { id -> it.id == id } == true,
                                accessibilityLabel = it.accessibilityLabel)
                        }
                    )
                }.flowOn(dispatcherProvider.default)
            }.collect { (defaultAvatarId, selectedAvatarItem, availableAvatarItems) ->
                updateState {
                    copy(
                        defaultAvatarId = defaultAvatarId,
                        selectedAvatarItem = selectedAvatarItem,
                        availableAvatarItems = availableAvatarItems
                    )
                }
            }
        }

        scope.launch {
            bundlingMemberHandler.state.collect {
                updateState { copy(isProcessing = it) }
            }
        }

        scope.launch {
            scope.launch {
                bundlingMemberHandler.saveMemberDetailsEvents.collect { event ->
                    when (event) {
                        is BundlingMemberHandler.Event.SaveMemberDetails.Success -> controller.navigateBack()
                        is BundlingMemberHandler.Event.SaveMemberDetails.Error -> {
                            val router = controller.router
                            // Searching the backstack for the dialog tag keeps repeated save
                            // errors from stacking several error dialogs.
                            val errorDialogSet = router.backstack.any { it.tag() == "bundling_member_edit_general_error" }
                            if (!errorDialogSet) {
                                router.pushController(
                                    createFromThrowable(throwable = event.t, target = null)
                                        .buildTransaction("bundling_member_edit_general_error")
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * The result reaches State through the statusFlow collector in setup. nameValue in State is
     * not updated here.
     */
    fun nameChanged(name: String) {
        scope.launch {
            inputValidator.validate(name, false)
        }
    }

}

/**
 * What the screen is prefilled with for the edited member.
 */
private data class StatePrefillData(
    val title: String,
    val name: String,
    val nameValue: String,
    val preselectedAvatarId: String?,
    val tariffGroupId: TariffGroupId,
)
