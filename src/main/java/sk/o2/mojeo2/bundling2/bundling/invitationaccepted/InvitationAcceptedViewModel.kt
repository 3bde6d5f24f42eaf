package sk.o2.mojeo2.bundling2.bundling.invitationaccepted

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

/**
 * Holds no state (Unit); it only closes the sheet when the close click arrives, as the v1 sheet
 * does.
 */
class InvitationAcceptedViewModel(
    dispatcherProvider: DispatcherProvider,
    private val navigator: InvitationAcceptedDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun closeClicked() {
        navigator.dismiss()
    }
}
