/*
 * Sets Accept-Language on every request to the key of the language current at send time, so a
 * language change applies from the next request on.
 */
package sk.o2.net

import okhttp3.Interceptor
import okhttp3.Response

import sk.o2.language.LanguageResolver

class OsLanguageInterceptor(private val languageResolver: LanguageResolver) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header(HEADER_NAME, languageResolver.languageState.value.key)
      .build()
    return chain.proceed(request)
  }

  companion object {
    const val HEADER_NAME = "Accept-Language"
  }
}
