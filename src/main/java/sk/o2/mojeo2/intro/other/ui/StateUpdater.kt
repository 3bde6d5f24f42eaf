/*
 * Replaces the items and tracked order of an IntroOtherViewModel.State while keeping its
 * versionName, as a function passed to updateState.
 */
package sk.o2.mojeo2.intro.other.ui

import sk.o2.mojeo2.trackedorder.TrackedOrder

class StateUpdater(
    val trackedOrder: TrackedOrder?,
    val items: List<IntroOtherViewModel.State.Item>,
) : (IntroOtherViewModel.State) -> IntroOtherViewModel.State {
    override fun invoke(state: IntroOtherViewModel.State) = IntroOtherViewModel.State(
        versionName = state.versionName,
        items = items,
        trackedOrder = trackedOrder,
    )
}
