/*
 * Contract for confirming SIM delivery remotely, which suspends until the decoded response
 * arrives.
 */
package sk.o2.mojeo2.trackedorder.simactivation.remote

public interface SimApiClient {
    public suspend fun confirmSimDelivery(
        shortSimSerialNumber: String,
        orderSecureNumber: String,
    ): ConfirmSimDeliveryResponse
}
