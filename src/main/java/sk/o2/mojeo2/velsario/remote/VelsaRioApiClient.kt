package sk.o2.mojeo2.velsario.remote

import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mutation.MutationId

internal interface VelsaRioApiClient {
    suspend fun activateVelsaRioFor(imei: VelsaRio.Imei, productId: String, mutationId: MutationId)

    /**
     * The device with its insurance offer, null when the backend sent no device.
     */
    suspend fun searchVelsaRio(imei: VelsaRio.Imei): ApiVelsaRioRecord?

    suspend fun deviceInsurances(): List<ApiVelsaRioRecord>
}
