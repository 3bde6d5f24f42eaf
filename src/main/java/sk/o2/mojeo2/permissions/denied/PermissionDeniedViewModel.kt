/*
 * Backs the permission-denied dialog. It keeps which permission was refused and sends one
 * analytics screen view named from that type. Its two buttons either open the app's system
 * settings or pop the dialog controller off its router.
 */
package sk.o2.mojeo2.permissions.denied

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper

class PermissionDeniedViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val intentHelper: ControllerIntentHelper,
    val dialogController: PermissionDeniedDialogController,
    val analytics: Analytics
) : BaseViewModel<PermissionDeniedViewModel.State>(state, dispatcherProvider) {
    override fun setup() {
        scope.launch {
            // Report the screen once, for the first state only
            state.map { it.type }.take(1).collect {
                analytics.trackScreen(
                    when (it) {
                        // Only CONTACTS has its own screen name. Every other type, including any
                        // added later, gets the generic name unless it is given a branch here.
                        PermissionDeniedType.CONTACTS -> "Prístup ku kontaktom"
                        else -> "Bez povolenia to nepôjde"
                    }
                )
            }
        }
    }

    /** Opens the app's system settings, where the permission can be granted. */
    fun settingsClick() {
        intentHelper.openAppSettings()
    }

    fun closeClick() {
        // Closing pops the exact controller this view model was built with from that controller's
        // own router, which removes the dialog.
        dialogController.router.popController(dialogController)
    }

    data class State(val type: PermissionDeniedType)
}
