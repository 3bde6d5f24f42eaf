/*
 * Handles the outcome of the user removing themselves. On success the view model scrolls to the
 * top. On error the cause is passed to the controller to be shown.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.bundling2.Bundling2MemberHandler

class SelfRemovalCollector(private val viewModel: Bundling2ViewModel): FlowCollector<Bundling2MemberHandler.Event.RemoveSelfEvent> {
    override suspend fun emit(value: Bundling2MemberHandler.Event.RemoveSelfEvent) {
        // Any other RemoveSelfEvent subtype falls through to the empty branch and is ignored.
        when (value) {
            Bundling2MemberHandler.Event.RemoveSelfEvent.Success -> {
                viewModel.scrollToTop()
            }
            is Bundling2MemberHandler.Event.RemoveSelfEvent.Error -> {
                viewModel.controller.showError(value.cause)
            }
            else -> {}
        }
    }
}
