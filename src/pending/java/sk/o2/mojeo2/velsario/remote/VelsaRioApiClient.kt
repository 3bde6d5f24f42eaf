package sk.o2.mojeo2.velsario.remote

import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mutation.MutationId

internal interface VelsaRioApiClient {
    suspend fun submitHwInsurance(
        imei: VelsaRio.Imei,
        name: String,
        mutationId: MutationId,
    ): ApiResult<Unit>

    /**
     * A successful result can still hold null, which differs from a failed ApiResult.
     */
    suspend fun fetchHwInsurance(imei: VelsaRio.Imei): ApiResult<VelsaRio?>

    suspend fun fetchHwInsuranceList(): ApiResult<List<VelsaRio>>
}
