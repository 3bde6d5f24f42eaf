/*
 * Fetches the user's managed objects with a GET that carries context=Customer over the
 * user-qualified HTTP client, returning the list from the validated response body.
 */
package sk.o2.managedobjects

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import sk.o2.net.validatedBody
import sk.o2.base.di.UserQualifier

class ManagedObjectsApiClient(@UserQualifier private val ktorClient: HttpClient) {
  suspend fun managedObjects(): List<ApiManagedObject> {
    val response =
        ktorClient.get("api/users/1.0.0/managedObjects") {
          parameter("context", "Customer")
        }

    return response.validatedBody<ApiManagedObjectResponse>().managedObjects
  }
}
