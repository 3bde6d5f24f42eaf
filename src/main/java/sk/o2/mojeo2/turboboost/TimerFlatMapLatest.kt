package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

import sk.o2.mojeo2.turboboost.reducer.InternalState

/**
 * While [enabled], runs a timer for the latest timeout that [creator] extracts from
 * [TurboBoosterImpl.internalState]; otherwise emits nothing.
 */
internal fun TurboBoosterImpl.timerFlatMapLatest(enabled: Boolean, creator: (InternalState) -> Long?): Flow<Unit> =
	if (!enabled) {
		emptyFlow()
	} else {
		// distinctUntilChanged keeps state updates that leave the timeout unchanged from
		// restarting the timer.
		internalState
			.map(creator)
			.distinctUntilChanged()
			.timeoutTimer(this)
	}
