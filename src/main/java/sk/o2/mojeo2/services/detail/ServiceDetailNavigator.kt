package sk.o2.mojeo2.services.detail

import sk.o2.services.AffectedService
import sk.o2.services.ServiceId

/**
 * What the service detail asks of its screen: leaving it, the result of an action, and the dialogs
 * that confirm an action.
 */
interface ServiceDetailNavigator {
    fun popSelf()

    fun showActionSuccess()

    fun showError(throwable: Throwable)

    fun activateService(serviceId: ServiceId, affectedServices: List<AffectedService>?)

    fun deactivateService(serviceId: ServiceId, affectedServices: List<AffectedService>?)
}
