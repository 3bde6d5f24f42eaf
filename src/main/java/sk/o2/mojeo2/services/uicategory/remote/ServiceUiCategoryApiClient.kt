/*
 * Fetches the service UI categories from the product catalogue endpoint through the injected Ktor
 * client, and returns an empty list when the response has no nested categories.
 */
package sk.o2.mojeo2.services.uicategory.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.net.validatedBody

@Inject
public class ServiceUiCategoryApiClient(
    private val ktorClient: HttpClient,
) {
  public suspend fun serviceUiCategories(): List<ApiServiceUiCategory> {
    return ktorClient
        .get("api/productCatalogue/1.0.0/categories")
        .validatedBody<ServiceUiCategoriesResponse>()
        .categories
        ?.categories
        .orEmpty()
  }
}
