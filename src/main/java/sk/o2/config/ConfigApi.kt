/*
 * Abstraction over the configuration fetch that returns the raw Retrofit Response.
 */
package sk.o2.config

import retrofit2.Response

internal interface ConfigApi {

    suspend fun configuration(): Response<ConfigurationResponse>

}
