package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the combined changes of the turbo service, its eligibility, the global processing
 * and the timer trigger.
 */
internal suspend fun setupContextChanges(booster: TurboBoosterImpl) {
	// Repeated service and eligibility pairs are dropped before switching. The timer trigger joins
	// after the 50 ms debounce, so its toggles reach the collector without that delay.
	booster.turboServiceProvider.services()
		/*
		 Map turbo services to their eligibility constraints
		 */
		.mapTurboServiceAndEligibilityConstraints()
		.distinctUntilChanged()
		/*
		 Switch to the latest turbo service and eligibility
		 */
		.turboServiceElibibilityConstraintsMap(booster)
		/*
		 Combine latest global processing state & turbo service
		 */
		.combineServiceAndEligibilityAndGlobalProcessing(booster.globalProcessingProvider.processing())
		/*
		 Debounce the changes by 50 ms
		 */
		.debounce(50L)
		/*
		 Combine with the timer trigger.
		 */
		.combineContextChanges(booster.timerTrigger)
		.collect(SetupContextChangesCollector(booster))
}
