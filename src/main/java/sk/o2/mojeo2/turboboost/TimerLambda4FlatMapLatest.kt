package sk.o2.mojeo2.turboboost

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

import sk.o2.base.ext.timerFlow

/**
 * Switches to a timer for the time left until the latest timeout, or to nothing when there is none.
 */
internal fun Flow<Long?>.timeoutTimer(booster: TurboBoosterImpl): Flow<Unit> =
	flatMapLatest { timeoutInEpochMillis ->
		if (timeoutInEpochMillis == null) {
			emptyFlow()
		} else {
			// The delay is measured from now. A timeout 10 000 ms ahead gives a 10 s timer, and a
			// past timeout gives a negative duration.
			timerFlow((timeoutInEpochMillis - booster.clock.currentTimeMillis()).milliseconds)
		}
	}
