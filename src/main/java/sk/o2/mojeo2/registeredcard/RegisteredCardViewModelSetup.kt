/*
 * Collect activation and deactivation events until cancelled, passing each to a collector bound to
 * this view model.
 */
package sk.o2.mojeo2.registeredcard

internal suspend fun RegisteredCardViewModel.collectActivationEvents(): Nothing =
    comfortPaySetter.activationEvents.collect(ComfortPayActivationCollector(this))

internal suspend fun RegisteredCardViewModel.collectDeactivationEvents(): Nothing =
    comfortPaySetter.deactivationEvents.collect(DeactivationEventCollector(this))
