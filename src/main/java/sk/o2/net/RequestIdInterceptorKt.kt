/*
 * Lets Ktor calls preset the X-Unique-Id header that RequestIdInterceptor keeps.
 */
package sk.o2.net

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

import sk.o2.mutation.MutationId

fun HttpRequestBuilder.setRequestId(mutationId: MutationId) {
  header(RequestIdInterceptor.HEADER_NAME, mutationId.value)
}
