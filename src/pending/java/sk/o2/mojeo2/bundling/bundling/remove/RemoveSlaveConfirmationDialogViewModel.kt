/*
 * Drives a confirmation dialog for removing one slave member of a bundling group, or for
 * cancelling that member's open invitation. The member is picked by subscriberId. Contacts and
 * bundling data are combined through mapViewState on the computation dispatcher. Null results are
 * dropped, which happens when there is no bundling or the subscriber is not an active or invited
 * slave. setup starts two coroutines on the same flow: one logs an analytics screen name for each
 * distinct variant, and the other copies every value into State.
 */
package sk.o2.mojeo2.bundling.bundling.remove

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ext.shareInScope
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.Contact
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContacts
import sk.o2.mojeo2.base.utils.contactName
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAnalyticsLogger
import sk.o2.mojeo2.bundling.BundlingAnalyticsLoggerImpl
import sk.o2.mojeo2.bundling.BundlingMember
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingWrapper
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

class RemoveSlaveConfirmationDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val contactsManager: ContactsManager,
    private val bundlingRepository: BundlingRepository,
    analyticsLogger: BundlingAnalyticsLoggerImpl,
    private val navigator: RemoveSlaveConfirmationNavigator,
) : BaseViewModel<RemoveSlaveConfirmationDialogViewModel.State>(state, dispatcherProvider) {

    private val analyticsLogger: BundlingAnalyticsLogger = analyticsLogger

    override fun setup() {
        // Re-maps whenever either the contact list or the bundling emits, so a contact rename
        // updates the displayed name.
        val viewState = combine(
            contactsManager.observeContacts(),
            bundlingRepository.bundling,
            ::mapViewState
        )
            .flowOn(dispatcherProvider.computation())
            .filterNotNull()
            .shareInScope(scope)

        scope.launch {
            viewState
                .map {
                    // Only the variant picks the logged text, so distinctUntilChanged below logs
                    // again only on an Invitation/Slave switch, not on name or period changes.
                    when (it) {
                        is RemoveConfirmationViewState.Invitation -> "Naozaj chcete zrušiť pozvánku?"
                        is RemoveConfirmationViewState.Slave -> "Naozaj chcete odobrať člena z O2 Spolu skupiny?"
                    }
                }
                .distinctUntilChanged()
                .collect {
                    analyticsLogger.logScreen(it)
                }
        }
        scope.launch {
            viewState.collect {
                setState { copy(viewState = it) }
            }
        }
    }

    private fun mapViewState(
        contacts: Map<Msisdn, Contact>,
        bundlingWrapper: BundlingWrapper?
    ): RemoveConfirmationViewState? {
        // Only active or invited slaves count here, both for finding the subscriber and for the
        // isLastSlave size check.
        val slaves = bundlingWrapper?.members
            ?.filter {
                it.role == BundlingMember.Role.SLAVE
                        && (it.status is BundlingMember.Status.Active
                        || it.status is BundlingMember.Status.InviteOpen)
            }

        val slave = slaves?.find {
            it.subscriberId == subscriberId
        }

        // Stays null when the slave has no msisdn.
        val name = slave?.msisdn?.let { msisdn -> contacts.contactName(msisdn) }

        return slave?.let {
            // An open invitation gets the invitation variant, which carries only the name.
            if (it.status is BundlingMember.Status.InviteOpen) {
                RemoveConfirmationViewState.Invitation(name)
            } else {
                RemoveConfirmationViewState.Slave(
                    name = name,
                    isLastSlave = slaves!!.size == 1,
                    antiFraudPeriod = bundlingWrapper
                        ?.bundling
                        ?.let { bundling ->
                            (bundling as? Bundling.Active)?.antiFraudPeriod
                        }
                )
            }
        }
    }

    @Immutable
    data class State(
        val viewState: RemoveConfirmationViewState?
    )
}
