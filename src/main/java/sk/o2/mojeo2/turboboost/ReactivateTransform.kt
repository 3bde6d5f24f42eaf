/*
 * Passes the given service ID to the booster's activator, which also handles reactivation.
 */
package sk.o2.mojeo2.turboboost

import sk.o2.services.ServiceId

internal class ReactivateTransform(
    private val booster: TurboBoosterImpl,
) {
    suspend fun transform(serviceId: ServiceId) {
        booster.activator.activateService(serviceId)
    }
}
