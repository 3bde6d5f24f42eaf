/*
 * Runs the screen for inviting a member into a bundling group and keeps its typed number,
 * validation status, item list, processing flag and permission in one State. setup starts
 * collectors that feed this State. Subscriber, bundling, contact and state streams pass through
 * InviteBundlingMemberMapper to build the items, and a bundling that no longer fits the screen
 * leaves it. inviteClick records the number and asks BundlingManager to invite, and each success
 * or error from its event stream becomes one navigator call.
 */
package sk.o2.mojeo2.bundling.invite

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.shareInScope
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactHelper
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.contactsFlow
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.IntentHelper
import sk.o2.mojeo2.base.validation.InputValidator
import sk.o2.mojeo2.base.validation.ValidatorStatus
import sk.o2.mojeo2.base.validation.createExtendedMsisdnValidator
import sk.o2.mojeo2.bundling.AddingSelfAsBundlingMemberException
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingGroupFull
import sk.o2.mojeo2.bundling.BundlingManager
import sk.o2.mojeo2.bundling.BundlingMember
import sk.o2.mojeo2.bundling.BundlingMemberAlreadyExistsInAnotherGroupException
import sk.o2.mojeo2.bundling.BundlingMemberAlreadyExistsInOwnGroupException
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.IncompatibleBundlingMemberTariff
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.toMsisdnOrNull
import sk.o2.permissions.requester.PermissionRequester
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserPermission
import sk.o2.user.UserRepository
import sk.o2.user.UserRole
import sk.o2.user.UserSegment


class InviteBundlingMemberViewModel(
  state: State,
  dispatcherProvider: DispatcherProvider,
  private val bundlingRepository: BundlingRepository,
  private val bundlingManager: BundlingManager,
  private val subscriberRepository: SubscriberRepository,
  private val contactsManager: ContactsManager,
  private val permissionRequester: PermissionRequester,
  private val subscriberId: SubscriberId,
  private val intentHelper: IntentHelper,
  private val contactHelper: ContactHelper,
  private val userRepository: UserRepository,
  private val smartIdLauncher: SmartIdFlowLauncher,
  private val navigator: InviteBundlingMemberNavigator,
) : BaseViewModel<State>(state, dispatcherProvider) {

  /**
   * Inputs go in through submit in msisdnChange, and results come out of status, which setup
   * copies into msisdnValidationStatus.
   */
  private val inputValidator = createExtendedMsisdnValidator()

  /**
   * Set by inviteClick and read only when mapping invite errors; it is never cleared, so a later
   * error uses the last clicked number even after the input changes.
   */
  private var invitedMsisdn: Msisdn? = null

  fun msisdnChange(msisdn: String, requiresValidation: Boolean) {
    val newMsisdn = formatMsisdn(msisdn)

    // The check runs after formatting, so input that formats to the current value neither updates
    // state nor is validated again.
    if (stateFlow.value.msisdn == newMsisdn) return
    setState { copy(msisdn = newMsisdn) }

    scope.launch {
      inputValidator.submit(newMsisdn, requiresValidation)
    }
  }

  fun inviteClick(msisdn: Msisdn) {
    invitedMsisdn = msisdn
    scope.launch {
      bundlingManager.invite(msisdn)
    }
  }

  fun smartIdClick() {
    scope.launch {
      smartIdLauncher.launch()
    }
  }

  override fun setup() {
    // Drops the subscriber matching subscriberId, and distinctUntilChanged skips re-mapping when
    // the filtered list is equal to the last one.
    val subscribersFlow = subscriberRepository.subscribers()
      .map { subscribers ->
        subscribers.filterNot { it.id == subscriberId }
      }
      .distinctUntilChanged()

    // Shared because both the leave-screen collector and the combine below read it.
    val bundlingFlow = bundlingRepository.bundlings()
      .distinctUntilChanged()
      .shareInScope(scope)

    scope.launch {
      bundlingFlow
        .filter {
          // Leaves when there is no bundling, when it is ineligible, or when it is active and this
          // subscriber's member role is SLAVE; if subscriberId is not among the members, find
          // gives null and the screen stays.
          it == null || it.bundling is Bundling.Ineligible ||
            (it.bundling is Bundling.Active && it.members.find { member -> member.id == subscriberId }?.role == BundlingMember.Role.SLAVE)
        }
        .collectLatest {
          // collectLatest cancels a pending goBack if another matching value arrives while this
          // coroutine is suspended in yield.
          yield()
          navigator.goBack()
        }
    }

    scope.launch {
      userRepository.userPermissions { user ->
        when {
          // A RESIDENT user with a RELAXED_SUBSCRIBER role, or any user with a CUSTOMER or
          // VLC_CUSTOMER role, gets GRANTED; every other user gets NEEDS_ELEVATION.
          user.segment == UserSegment.RESIDENT && user.roles.any { role -> role == UserRole.RELAXED_SUBSCRIBER } -> UserPermission.GRANTED
          user.roles.any { role -> (role == UserRole.CUSTOMER) || (role == UserRole.VLC_CUSTOMER) } -> UserPermission.GRANTED
          else -> UserPermission.NEEDS_ELEVATION
        }
      }.collect { permission ->
        setState { copy(permission = permission) }
      }
    }

    scope.launch {
      // combine waits until each of the four flows has emitted once, and stateFlow is one of its
      // inputs, so every setState, including the one writing items, runs the mapper again.
      combine(
        subscribersFlow,
        bundlingFlow,
        contactsManager.contactsFlow,
        stateFlow,
        ::InviteBundlingMemberMapper,
      )
        .flowOn(dispatcherProvider.dispatcher())
        .collect {
          setState { copy(items = it) }
        }
    }

    scope.launch {
      inputValidator.status.collect { status ->
        setState { copy(msisdnValidationStatus = status) }
      }
    }

    scope.launch {
      bundlingManager.respondEvents().collect { event ->
        when (event) {
          is BundlingManager.Event.Invite.Success -> {
            val member = event.result
            // An already approved member leads to showMemberLimit, and any other member to
            // removeMember, both with the msisdn from the result.
            if (member.alreadyApproved) {
              navigator.showMemberLimit(member.msisdn)
            } else {
              navigator.removeMember(member.msisdn)
            }
          }
          is BundlingManager.Event.Invite.Error -> {
            val exception = event.cause
            // Errors are mapped using the number last passed to inviteClick, falling back to the
            // number currently in the input. If neither is available, the event is ignored.
            val msisdn = invitedMsisdn ?: stateFlow.value.msisdn.toMsisdnOrNull() ?: return@collect
            navigator.apply {
              // Each known exception type selects its own navigator call, and any other cause
              // falls through to cancelInvite.
              when (exception) {
                is IncompatibleBundlingMemberTariff -> resendInvite(msisdn)
                is AddingSelfAsBundlingMemberException -> showMemberError(msisdn)
                is BundlingMemberAlreadyExistsInOwnGroupException,
                -> showMemberRemoved(msisdn)
                is BundlingMemberAlreadyExistsInAnotherGroupException,
                -> confirmInvite(msisdn)
                is BundlingGroupFull -> showInviteForm()
                else -> cancelInvite(msisdn)
              }
            }
          }
        }
      }
    }

    scope.launch {
      // Mirrors the manager's processing flag into isProcessing.
      bundlingManager.state().collect { processing ->
        setState { copy(isProcessing = processing) }
      }
    }
  }

  /**
   * msisdn holds formatted text, not a parsed Msisdn; it is parsed only as the fallback number for
   * invite errors.
   */
  @Immutable
  data class State(
    val msisdn: String,
    val items: List<InviteBundlingMemberItem>,
    val msisdnValidationStatus: ValidatorStatus,
    val isProcessing: Boolean,
    val permission: UserPermission,
  )
}
