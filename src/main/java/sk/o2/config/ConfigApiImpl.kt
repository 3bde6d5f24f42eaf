/*
 * Retrofit binding of ConfigApi, mapping configuration() to a GET on api/configuration/1.0.0.
 */
package sk.o2.config

import retrofit2.Response
import retrofit2.http.GET

internal interface ConfigApiImpl: ConfigApi {

    @GET("api/configuration/1.0.0")
    override suspend fun configuration(): Response<ConfigurationResponse>
}
