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
import sk.o2.contacts.permissionsFlow
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.ACTIVE_AFP
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.CONCURRENT_INVITATION
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.EXISTS_IN_GROUP
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.EXISTS_IN_OTHER_GROUP
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.FULL_GROUP
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.INCOMPATIBLE_TARIFF
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.INVITING_SELF
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.KID_SIM_NOT_OWNED_BY_MASTER
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.KID_SIM_NOT_RELATED_TO_GROUP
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
                contactsManager.permissionsFlow.map { it.getContactLabel(msisdn) },
                urlDao.url(
                    "o2spolu30_faq_junior",
                    Url("https://www.operator.example/skupina/otazky#junior"),
                ),
                ::tupleOf,
            ).collect { (badgeText, draraTecFaqUrl) ->
                updateState {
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
                        // The types are those of the built exception; each takes the name its
                        // error has in the group-sharing v1 table of the same errors.
                        FULL_GROUP -> "Odoslali ste maximálny počet pozvánok"
                        EXISTS_IN_OTHER_GROUP -> "Číslo je už v inej Tarif Plus skupine"
                        EXISTS_IN_GROUP -> "Číslo ste už do skupiny pozvali"
                        INVITING_SELF -> "Svoje číslo nemôžete pridať do skupiny"
                        ACTIVE_AFP,
                        KID_SIM_NOT_RELATED_TO_GROUP,
                        KID_SIM_NOT_OWNED_BY_MASTER,
                        CONCURRENT_INVITATION -> "Číslo nie je možné pozvať"
                        INCOMPATIBLE_TARIFF -> "Číslo nespĺňa podmienky Tarif Plus"
                    }
                    analytics.trackScreen(eventName, "bundling")
                }
        }
    }

    /**
     * A full group ends the inviting, so the invite screen closes too; any other error only
     * closes this dialog, as the group-sharing v1 error sheet does.
     */
    fun buttonClicked() {
        val listener = dialogController.targetController as? InviteMemberErrorDialogController.Listener
        if (state.value.errorType == FULL_GROUP) {
            listener?.onNavigateBack()
        } else {
            listener?.onDismiss()
        }
        dialogController.dismiss()
    }

    /**
     * Opens the FAQ about kid SIMs in the group; nothing happens before its address is known.
     */
    fun faqClicked() {
        state.value.draraTecFaqUrl?.let { controllerIntentHelper.openUrl(it) }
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
