package sk.o2.mojeo2.bundling2.invitemember.error

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.tupleOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.contactsByMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.findName
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.INCOMPATIBLE_TARIFF
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.LIMIT_REACHED
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.NUMBER_ALREADY_IN_BUNDLE
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.PERSON_ALREADY_INVITED
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.REJECTED_BUNDLING_MEMBERSHIP
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.REJECTED_CUSTOM_INVITEE
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.REJECTED_CUSTOM_INVITER
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.REJECTED_INVITATION_SEND
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.REJECTED_SUBSCRIBER_MEMBER
import sk.o2.msisdn.Msisdn
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

class InviteMemberErrorViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val urlDao: UrlDaoImpl,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val analytics: Analytics,
    private val dialogController: InviteMemberErrorDialogController,
) : BaseViewModel<InviteMemberErrorViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // combine waits until both the contact name and the URL have emitted once; until then
            // the initialState values stay, and any later emission overwrites both fields.
            combine(
                contactsManager.contactsByMsisdn.map { it.findName(msisdn) },
                urlDao.url(
                    "o2spolu30_faq_junior",
                    Url("https://www.operator.example/skupina/otazky#junior"),
                ),
                ::tupleOf,
            ).collect { (badgeText, draraTecFaqUrl) ->
                setState {
                    copy(
                        badgeText = badgeText,
                        draraTecFaqUrl = draraTecFaqUrl,
                    )
                }
            }
        }

        // Reports the shown error type to analytics once.
        scope.launch {
            // Only the first state is read, so later setState calls for the badge or FAQ link
            // never track the screen again; errorType is never changed here.
            state
                .map { it.errorType }
                .take(1).collect { errorType ->
                    val eventName = when (errorType) {
                        // The when has no else branch, so a new Type does not compile until it
                        // gets an event name here.
                        LIMIT_REACHED -> "Odoslali ste maximálny počet pozvánok"
                        NUMBER_ALREADY_IN_BUNDLE -> "Číslo je už v inej Tarif Plus skupine"
                        PERSON_ALREADY_INVITED -> "Číslo ste už do skupiny pozvali"
                        REJECTED_SUBSCRIBER_MEMBER -> "Svoje číslo nemôžete pridať do skupiny"
                        REJECTED_INVITATION_SEND -> "Nie je možné odoslať pozvánku"
                        REJECTED_BUNDLING_MEMBERSHIP -> "Číslo nie je možné pozvať"
                        // These three types share one event name, so analytics cannot tell them
                        // apart.
                        INCOMPATIBLE_TARIFF,
                        REJECTED_CUSTOM_INVITER,
                        REJECTED_CUSTOM_INVITEE,
                        -> "Číslo nespĺňa podmienky Tarif Plus"
                    }
                    analytics.trackScreen(eventName, "bundling")
                }
        }
    }

    /**
     * badgeText and draraTecFaqUrl are null when no contact name or URL is available.
     */
    data class State(
        val errorType: InviteBundling2MemberException.Type,
        val badgeText: String?,
        val draraTecFaqUrl: Url?,
    )
}
