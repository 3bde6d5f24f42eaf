/*
 * Adds the install id from InstallIdProvider as an X-Install-Id header on every request, replacing
 * any value already set under that name.
 */
package sk.o2.net

import okhttp3.Interceptor
import okhttp3.Response

import sk.o2.install.InstallIdProvider

class InstallIdInterceptor(
  private val installIdProvider: InstallIdProvider,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header(HEADER_NAME, installIdProvider.installId)
      .build()
    return chain.proceed(request)
  }

  companion object {
    const val HEADER_NAME = "X-Install-Id"
  }
}
