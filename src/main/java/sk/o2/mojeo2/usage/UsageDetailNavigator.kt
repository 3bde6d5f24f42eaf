/*
 * Declares the callbacks of the usage detail screen: going back, opening linked screens and
 * dialogs, and reporting a reset's success or an error.
 */
package sk.o2.mojeo2.usage

import sk.o2.mojeo2.base.RatedEventsSearchFilter
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRemoteId

/**
 * Screens the usage detail opens; UsageDetailController implements it.
 */
interface UsageDetailNavigator {
    fun goBack()
    fun openServiceDetail(remoteId: ServiceRemoteId)
    fun openResetConfirmation(serviceId: ServiceId)
    fun openSuspendedInfo(serviceId: ServiceId)
    fun openRatedEvents(filter: RatedEventsSearchFilter)
    fun onSuccess(serviceId: ServiceId)
    fun onError(error: Exception)
}
