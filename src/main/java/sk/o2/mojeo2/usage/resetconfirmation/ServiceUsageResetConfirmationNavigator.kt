/*
 * Actions that the reset confirmation view model asks its host to perform.
 */
package sk.o2.mojeo2.usage.resetconfirmation

import sk.o2.services.ServiceId

interface ServiceUsageResetConfirmationNavigator {

    fun confirmReset(serviceId: ServiceId)

    fun closeDialog()
}
