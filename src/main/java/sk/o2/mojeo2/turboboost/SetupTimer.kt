package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge

/**
 * Runs the timeout timers while [servicesChanges] is true and toggles
 * [TurboBoosterImpl.timerTrigger] on each of their emissions.
 */
internal suspend fun setupTimer(booster: TurboBoosterImpl, servicesChanges: Flow<Boolean>) {
	// Each timer follows its own extractor, so expiry and the 15-minute early mark fire
	// independently. Both stop whenever servicesChanges emits false.
	merge(
		servicesChanges
			.flatMapLatest { booster.timerFlatMapLatest(it, timeoutExtractor) },
		servicesChanges
			.flatMapLatest {
				booster.timerFlatMapLatest(it, activeTimeoutExtractor)
			}
	).collect(SetupTimerCollector(booster))
}
