/*
 * Holds the badge text for the success dialog. It starts from the formatted MSISDN passed in and,
 * after setup, follows the contacts permissions flow. Each emission replaces the text with the
 * contact label for that number. confirmClick closes the dialog through its controller.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.msisdn.Msisdn

public class GiftForwardingSuccessViewModel(
    initialState: GiftForwardingSuccessViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val msisdn: Msisdn,
    private val contactsManager: ContactsManager,
    private val dialogController: GiftForwardingSuccessDialogController
) : BaseViewModel<GiftForwardingSuccessViewModel.State>(initialState, dispatcherProvider) {

    public override fun setup() {
        // The collection lives in the view model's scope, so permission changes keep updating the
        // badge until that scope ends.
        scope.launch  {
            contactsManager
              .permissionsFlow
              .map { it.getContactLabel(msisdn) }
              .collect { label -> updateState { copy(badgeText = label) } }
        }
    }

    public fun confirmClick() {
        // Dismisses first, then notifies the target Listener; the safe call skips notification
        // when no Listener target is returned.
        dialogController.dismiss()
        dialogController.getTargetController<GiftForwardingSuccessDialogController.Listener>()?.onDismissed()
    }

    @Immutable
    public data class State(
        val badgeText: String
    )
}
