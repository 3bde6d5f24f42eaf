package sk.o2.mojeo2.systempermissions.denied

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

/**
 * ViewModel used with [SystemPermissionDeniedDialogController].
 */
class SystemPermissionDeniedViewModel(
    state: SystemPermissionDeniedViewModel.State,
    dispatcherProvider: DispatcherProviderImpl,
    private val intentHelper: ControllerIntentHelper,
    val dialogController: SystemPermissionDeniedDialogController,
    private val analytics: Analytics,
) : BaseViewModel<SystemPermissionDeniedViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        // Tracks the shown dialog once, based on the current permission type.
        scope.launch {
            // Only the first emitted type is tracked, so a later change of type sends no second
            // event.
            state.map { it.type }.take(1).collect { type ->
                val message = when (type) {
                    // Any type other than CONTACTS falls to the else message.
                    SystemPermissionDeniedType.CONTACTS -> "Prístup ku kontaktom"
                    else -> "Bez povolenia to nepôjde"
                }
                // The message string itself is the tracked event name.
                analytics.trackEvent(message)
            }
        }
    }

    /** Opens the app's system settings, where the permission can be granted. */
    fun settingsClick() {
        intentHelper.openAppSettings()
    }

    fun closeClick() {
        dialogController.router.popController(dialogController)
    }

    data class State(
        val type: SystemPermissionDeniedType,
    )
}

/** Builds the view model for [navigator], which launches its intents through [intentHelper]. */
internal fun sk.o2.mojeo2.systempermissions.denied.di.SystemPermissionDeniedViewModelFactory.create(
    initialState: SystemPermissionDeniedViewModel.State,
    intentHelper: ControllerIntentHelper,
    navigator: SystemPermissionDeniedDialogController,
): SystemPermissionDeniedViewModel =
    SystemPermissionDeniedViewModel(initialState, dispatcherProvider, intentHelper, navigator, analytics)
