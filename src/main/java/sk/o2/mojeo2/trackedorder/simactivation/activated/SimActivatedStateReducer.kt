/*
 * Function object that returns the given state with only howToShopUrl replaced by the
 * constructor's url.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated

import sk.o2.url.Url

class SimActivatedStateReducer(private val url: Url) : (SimActivatedViewModel.State) -> SimActivatedViewModel.State {
    override fun invoke(state: SimActivatedViewModel.State): SimActivatedViewModel.State =
        state.copy(howToShopUrl = url)
}
