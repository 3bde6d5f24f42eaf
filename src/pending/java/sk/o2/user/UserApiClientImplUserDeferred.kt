/*
 * Validates an HTTP response and deserializes its whole body into UserResponse2.
 */
package sk.o2.user

import io.ktor.client.statement.HttpResponse
import sk.o2.net.bodyValidated

private suspend fun userDeferredBody(response: HttpResponse) = response.bodyValidated<UserResponse2>()
