/*
 * Callback interface that receives the ServiceId whose usage reset was confirmed.
 */
package sk.o2.mojeo2.base

import sk.o2.services.ServiceId

interface ServiceUsageResetConfirmationListener {
    fun onResetConfirmed(serviceId: ServiceId)
}
