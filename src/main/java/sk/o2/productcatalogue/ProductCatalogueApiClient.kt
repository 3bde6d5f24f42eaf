/*
 * Fetches the product catalogue with a conditional GET. A known ETag is sent as If-None-Match, and
 * a 304 reply returns null to signal no change. Any other reply returns the validated body
 * together with the response ETag, which is null when the header is absent.
 */
package sk.o2.productcatalogue

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import sk.o2.base.EnvironmentConfig
import sk.o2.net.BodyAndETag
import sk.o2.net.ETag
import sk.o2.net.validatedBody

@Inject internal class ProductCatalogueApiClient(
  private val ktorClient: HttpClient,
  private val environmentConfig: EnvironmentConfig,
) {
  suspend fun productCatalogue(
    eTag: ETag?,
  ): BodyAndETag<ProductCatalogueResponse>? {
    val request = ktorClient.prepareGet("api/productCatalogue/1.0.0") {
      if (eTag != null) {
        header(HttpHeaders.IfNoneMatch, eTag.value)
      }
      // The service provider query parameter is sent on every request, with or without an ETag.
      parameter("serviceProvider", environmentConfig.serviceProvider)
    }
    val response = request.execute()

    // Catalogue unchanged since the given ETag
    if (response.status == HttpStatusCode.NotModified) {
      return null
    }

    return BodyAndETag(
      response.validatedBody(),
      response.headers[HttpHeaders.ETag]?.let { ETag(it) },
    )
  }
}
