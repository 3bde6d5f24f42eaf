/*
 * Activates a service by id by delegating to ServiceRepository.activateService, always passing an
 * empty list as its second argument.
 */
package sk.o2.mojeo2.turboboost

import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

class TurboBoostActivatorImpl(private val serviceRepository: ServiceRepository) : TurboBoostActivator {
    suspend fun activateService(id: ServiceId) {
        serviceRepository.activateService(id, emptyList())
    }
}
