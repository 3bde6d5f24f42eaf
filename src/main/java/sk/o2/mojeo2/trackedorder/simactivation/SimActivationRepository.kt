/*
 * Confirms a SIM delivery through the API client and turns the reply into a
 * SimDeliveryConfirmation holding the MSISDN and a port-in flag. A 404 from the API becomes
 * WrongSimSerialNumberException, and any other ApiException reaches the caller unchanged.
 */
package sk.o2.mojeo2.trackedorder.simactivation

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.trackedorder.simactivation.remote.SimApiClientImpl
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException

@Inject
class SimActivationRepository(
    private val apiClient: SimApiClientImpl,
) {
    suspend fun confirmSimDelivery(simSerialNumber: String, orderNumber: String): SimDeliveryConfirmation {
        try {
            // The caller's order number is sent as the order secure number.
            val confirmation = apiClient.confirmSimDelivery(shortSimSerialNumber = simSerialNumber, orderSecureNumber = orderNumber)
            return SimDeliveryConfirmation(
                msisdn = Msisdn(confirmation.msisdn),
                // An "MNP" label marks a number port-in that is still running
                isMsisdnPortInInProgress = confirmation.orderLabels.contains("MNP")
            )
        } catch (e: ApiException) {
            // 404 means no SIM matches the entered serial number
            if (e.code == 404) {
                throw WrongSimSerialNumberException(message = "Wrong short SIM serial number ($simSerialNumber) entered.")
            } else {
                throw e
            }
        }
    }
}
