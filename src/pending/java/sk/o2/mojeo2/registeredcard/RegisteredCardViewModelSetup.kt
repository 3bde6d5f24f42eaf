package sk.o2.mojeo2.registeredcard

/**
 * Each call suspends for as long as the flow runs and uses a fresh collector.
 */
internal suspend fun RegisteredCardViewModel.collectActivationEvents() =
    comfortPaySetter.activationEvents.collect(ActivationEventCollector(this))

internal suspend fun RegisteredCardViewModel.collectDeactivationEvents() =
    comfortPaySetter.deactivationEvents.collect(DeactivationEventCollector(this))
