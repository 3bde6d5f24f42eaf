package sk.o2.net

import okhttp3.Interceptor
import okhttp3.Response

/*
 * Notifies the callback when a request not tagged with [Ignore] gets HTTP 410 Gone.
 */
class GoneInterceptor(private val callback: Callback) : Interceptor {
  class Ignore

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // The tag is read before proceeding, because only the outgoing request carries it.
    val ignore = request.tag(Ignore::class) != null
    val response = chain.proceed(request)
    // The response is returned unchanged either way.
    if (!ignore && response.code == 410) {
      callback.onGone()
    }
    return response
  }

  interface Callback {
    fun onGone()
  }
}
