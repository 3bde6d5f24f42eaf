/*
 * Declares a streaming GET to a URL given whole at call time; @Streaming leaves the response body
 * unbuffered for incremental reading.
 */
package sk.o2.mojeo2.turboboost

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SpeedApi {

    @GET
    @Streaming
    suspend fun download(@Url url: String): Response<ResponseBody>

}
