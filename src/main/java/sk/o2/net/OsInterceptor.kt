/*
 * Adds an X-OS: Android header to every request, replacing any value already present under that
 * name; the same two strings are exposed as constants.
 */
package sk.o2.net

import okhttp3.Interceptor
import okhttp3.Response

import sk.o2.device.DeviceMetadataProvider

class OsInterceptor(
  private val deviceMetadataProvider: DeviceMetadataProvider,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header(HEADER_NAME, HEADER_VALUE)
      .build()

    return chain.proceed(request)
  }

  companion object {
    const val HEADER_NAME = "X-OS"
    const val HEADER_VALUE = "Android"
  }
}
