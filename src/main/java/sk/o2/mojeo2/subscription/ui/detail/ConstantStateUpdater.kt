/*
 * Wraps a fixed state as a state updater that ignores the previous state and always returns the
 * captured one.
 */
package sk.o2.mojeo2.subscription.ui.detail

class ConstantStateUpdater(
    private val state: SubscriptionDetailViewModel.State,
) : (SubscriptionDetailViewModel.State) -> SubscriptionDetailViewModel.State {

    override fun invoke(@Suppress("UNUSED_PARAMETER") oldState: SubscriptionDetailViewModel.State): SubscriptionDetailViewModel.State {
        return state
    }
}
