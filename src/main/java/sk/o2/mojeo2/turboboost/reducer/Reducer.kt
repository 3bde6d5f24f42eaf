/*
 * Maps a state and an action to the next state and the side effects to run.
 */
package sk.o2.mojeo2.turboboost.reducer

internal typealias Reducer = (state: InternalState, action: Action) -> Pair<InternalState, Set<SideEffect>>
