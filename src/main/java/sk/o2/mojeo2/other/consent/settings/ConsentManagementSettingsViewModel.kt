/*
 * Decides whether the settings menu offers bundling management, based on the approvals flow from
 * BundlingConsentAndApprovalsSaver. The screen reads State and reaches the router through
 * controller.
 */
package sk.o2.mojeo2.other.consent.settings

import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver

class ConsentManagementSettingsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val bundlingConsentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
    val controller: ConsentManagementSettingsController
) : BaseViewModel<ConsentManagementSettingsViewModel.State>(state, dispatcherProvider) {

    data class State(val isBundlingManagementAvailable: Boolean)

    override fun setup() {
        /**
         * Collection runs in the base class's scope. Each emitted Boolean replaces the whole
         * State, so the latest emission wins, and the screen recomposes through collectAsState.
         */
        scope.launch {
            bundlingConsentAndApprovalsSaver.observeApprovals()
                .collect { result ->
                    updateState {
                        State(isBundlingManagementAvailable = result)
                    }
                }
        }
    }
}
