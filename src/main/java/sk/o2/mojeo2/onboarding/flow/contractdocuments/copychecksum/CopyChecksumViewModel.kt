/*
 * Holds the checksum as immutable state and logs a screen view in setup. On confirm it passes the
 * checksum to the dialog's target controller if that controller implements Listener. Close
 * dismisses the dialog through its controller.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.copychecksum

import androidx.compose.runtime.Immutable
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class CopyChecksumViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    private val logger: OnboardingAnalyticsLogger,
    private val controller: CopyChecksumDialogController,
) : BaseViewModel<CopyChecksumViewModel.State>(state, dispatcherProvider) {

    @Immutable
    data class State(
        val checksum: String,
    )

    override fun setup() {
        logger.trackScreen("Skop\u00edrova\u0165 k\u00f3d?")
    }

    fun confirmCopyClick() {
        val checksum = state.value.checksum
        // If no target controller implements Listener, the ?. skips the callback and nothing
        // happens.
        controller.getTargetController<CopyChecksumDialogController.Listener>()?.onChecksumCopied(checksum)
    }

    fun closeClick() {
        controller.dismissInternal()
    }
}
