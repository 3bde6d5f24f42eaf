/*
 * Gives every request one X-Unique-Id header.
 */
package sk.o2.net

import okhttp3.Interceptor
import okhttp3.Response

import sk.o2.mutation.MutationId
import sk.o2.uuid.UuidGenerator

class RequestIdInterceptor(
  val uuidGenerator: UuidGenerator,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The id comes from a MutationId tag if present, otherwise from an existing header, otherwise
    // from a fresh UUID, so a retried mutation keeps its id.
    val mutationId = request.tag(MutationId::class)?.value
      ?: request.header(HEADER_NAME)
      ?: uuidGenerator.generate().toString()
    val newRequest = request.newBuilder()
      .header(HEADER_NAME, mutationId)
      .build()

    return chain.proceed(newRequest)
  }

  companion object {
    const val HEADER_NAME = "X-Unique-Id"
  }
}
