/*
 * Backs an error dialog shown after inviting a group member fails, with the failure's
 * InviteBundlingMemberException.Type held in State. setup starts two coroutines in scope: one
 * keeps State filled with a contact label for msisdn and a FAQ address, and the other sends a
 * single analytics event named after the error type. buttonClicked reports to the dialog's target
 * controller, if it implements Listener, and then dismisses the dialog. faqClicked reads the FAQ
 * address from the current state.
 */
package sk.o2.mojeo2.bundling.invitemember.error

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.intent.openUrl
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.mojeo2.bundling.InviteBundlingMemberException
import sk.o2.msisdn.Msisdn
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * msisdn is the invited number, so its contact label becomes badgeText.
 */
internal class InviteMemberErrorViewModel(
    initialState: InviteMemberErrorViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val urlDao: UrlDao,
    val controllerIntentHelper: ControllerIntentHelper,
    val analytics: Analytics,
    val dialogController: InviteMemberErrorDialogController,
) : BaseViewModel<InviteMemberErrorViewModel.State>(initialState, dispatcherProvider) {
    override fun setup() {
        // Keeps the invited contact's label and the kid SIM FAQ link in the state.
        scope.launch {
            // combine emits only once both flows have produced a value, and again whenever either
            // one does, so a change in contact permissions resolves the label again.
            contactsManager.permissionsFlow
                .map { it.getContactLabel(msisdn) }
                .combine(urlDao.url("o2spolu30_faq_junior", Url("https://www.operator.example/spolu/otazky#junior")), ::tupleOf)
                .collect { (badgeText, draraTecFaqUrl) ->
                    updateState { copy(badgeText = badgeText, draraTecFaqUrl = draraTecFaqUrl) }
                }
        }

        scope.launch {
            // take(1) keeps this to one event per view model; otherwise each updateState from the
            // first collector could emit the same errorType again and track it twice.
            state.map { it.errorType }
                .take(1)
                .collect { errorType ->
                    val eventLabel = when (errorType) {
                        InviteBundlingMemberException.Type.INVITE_FAILED -> "Nie je možné odoslať pozvánku"
                        // The rules checked before sending share the label of the backend refusal
                        // they stand for.
                        InviteBundlingMemberException.Type.INVITING_SELF -> "Svoj program nemôžete pridať do skupiny"
                        InviteBundlingMemberException.Type.EXISTS_IN_GROUP -> "Program ste už do skupiny pozvali"
                        InviteBundlingMemberException.Type.EXISTS_IN_OTHER_GROUP -> "Program je už v inej Acme Spolu skupine"
                        InviteBundlingMemberException.Type.FULL_GROUP -> "Nie je možné pozývať ďalších členov"
                        // These four types share one generic label, so analytics cannot tell them
                        // apart.
                        InviteBundlingMemberException.Type.ACTIVE_AFP,
                        InviteBundlingMemberException.Type.KID_SIM_NOT_RELATED_TO_GROUP,
                        InviteBundlingMemberException.Type.KID_SIM_NOT_OWNED_BY_MASTER,
                        InviteBundlingMemberException.Type.CONCURRENT_INVITATION -> "Program nie je možné pozvať"
                        InviteBundlingMemberException.Type.ERROR_MEMBERSHIP_BLOCKED -> "Svoj program nemôžete pridať do skupiny"
                        InviteBundlingMemberException.Type.ERROR_MEMBERSHIP_ALREADY_INVITED -> "Program ste už do skupiny pozvali"
                        InviteBundlingMemberException.Type.ERROR_MEMBERSHIP_ALREADY_IN_BUNDLE -> "Program je už v inej Acme Spolu skupine"
                        InviteBundlingMemberException.Type.ERROR_MEMBERSHIP_TOO_MANY_MEMBERS -> "Nie je možné pozývať ďalších členov"
                        InviteBundlingMemberException.Type.CONTROLLER_OPERATION_FAILED -> "Program nie je možné pozvať"
                        InviteBundlingMemberException.Type.INCOMPATIBLE_TARIFF -> "Program nespĺňa podmienky Acme Spolu"
                        // A user cancel and a general bundling error are tracked under the same
                        // label as an incompatible tariff.
                        InviteBundlingMemberException.Type.CONTROLLER_OPERATION_USER_CANCEL -> "Program nespĺňa podmienky Acme Spolu"
                        InviteBundlingMemberException.Type.GENERAL_BUNDLING_ERROR -> "Program nespĺňa podmienky Acme Spolu"
                    }
                    // The Slovak label itself is the event name passed to trackEvent.
                    analytics.trackEvent(eventLabel)
                }
        }
    }

    /**
     * A full group ends the inviting, so the invite screen closes too; any other error only clears
     * the number for another try.
     */
    fun buttonClicked() {
        // The safe cast gives null when the target controller is missing or does not implement
        // Listener, and then no callback runs.
        val listener = dialogController.targetController as? InviteMemberErrorDialogController.Listener
        if (state.value.errorType == InviteBundlingMemberException.Type.FULL_GROUP) {
            listener?.onInviteLimitReached()
        } else {
            listener?.onDismissed()
        }
        // The dialog is dismissed in both branches, even when there is no listener to notify.
        dialogController.dismiss()
    }

    /**
     * Opens the FAQ about kid SIMs in the group; nothing happens before its address is known.
     */
    fun faqClicked() {
        state.value.draraTecFaqUrl?.let { controllerIntentHelper.openUrl(it) }
    }

    /**
     * setup fills in badgeText and draraTecFaqUrl; it never changes errorType.
     */
    data class State(
        val errorType: InviteBundlingMemberException.Type,
        val badgeText: String?,
        val draraTecFaqUrl: Url?,
    )
}
