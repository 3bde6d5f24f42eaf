/*
 * Keeps the gift forwarding error dialog's state and handles its buttons. Setup collects two flows
 * together, the contact label for msisdn under current contacts permissions and the stored
 * conditions URL with a fallback, copying each pair into badgeText and conditionsUrl.
 * conditionsClick opens that URL in a custom tab; confirmClick dismisses the dialog, then notifies
 * its target.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.msisdn.Msisdn
import sk.o2.url.Url
import sk.o2.url.UrlDao

class GiftForwardingErrorViewModel internal constructor(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val urlDao: UrlDao,
    internal val intentHelper: ControllerIntentHelper,
    val dialogController: GiftForwardingErrorDialogController,
) : BaseViewModel<GiftForwardingErrorViewModel.State>(state, dispatcherProvider) {

    @Immutable
    data class State(
        val errorType: GiftForwardingErrorType,
        val badgeText: String,
        val conditionsUrl: Url?,
    )

    /**
     * combine emits only after both flows have emitted once, so until then the initial State
     * values for badgeText and conditionsUrl stay shown.
     */
    override fun setup() {
        scope.launch {
            combine(
                contactsManager.permissionsFlow.map { it.getContactLabel(msisdn) },
                urlDao.url("xmas_web_content", Url("https://www.operator.example/vianoce")),
                ::tupleOf
            ).collect { (badgeText, conditionsUrl) ->
                updateState { copy(badgeText = badgeText, conditionsUrl = conditionsUrl) }
            }
        }
    }

    fun conditionsClick() {
        // Clicks do nothing while no URL has been set.
        val conditionsUrl = state.value.conditionsUrl ?: return
        intentHelper.openCustomTab(conditionsUrl.value, true)
    }

    /**
     * Closes the dialog and tells the target, the same as cancelling it.
     */
    fun confirmClick() {
        dialogController.dismiss()
        // When the target is not a Listener, the lookup yields null and onConfirm is skipped.
        dialogController.getTargetController<GiftForwardingErrorDialogController.Listener>()?.onConfirm()
    }
}
