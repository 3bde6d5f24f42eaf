/*
 * Retrofit GET call that loads the device budget for a given billing account.
 */
package sk.o2.mojeo2.devicebudget.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DeviceBudgetApi {

    @GET("api/hwBudget/1.0.0")
    suspend fun fetchDeviceBudget(@Query("BAcuRefNo") billingAccountId: String?): Response<DeviceBudgetResponse>
}
