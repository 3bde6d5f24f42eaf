/*
 * Loads the complex by calling the Retrofit API, unwrapping the response with ApiHelper, then
 * returning its complex field.
 */
package sk.o2.complex

import sk.o2.net.ApiHelper
import sk.o2.net.unwrapResponse

class ComplexApiClientImpl(
    private val api: ComplexApi,
    private val apiHelper: ApiHelper
) : ComplexApiClient {
    override suspend fun loadComplex() = api
        .fetchComplex()
        .unwrapResponse(apiHelper)
        .complex
}
