/*
 * Replaces the User-Agent on every request with package name, version name, version code and
 * platform, read anew for each request.
 */
package sk.o2.net

import okhttp3.Interceptor
import okhttp3.Response

import sk.o2.device.DeviceMetadataProvider

class UserAgentInterceptor(
  private val deviceMetadataProvider: DeviceMetadataProvider,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    // With package pkg.name, version 1.2 and code 7, this yields "pkg.name/v1.2(vc7)/Android".
    val userAgent = with(deviceMetadataProvider) {
      "${getPackageName()}/v${getAppVersionName()}(vc${getAppVersionCode()})/Android"
    }
    val request = chain.request().newBuilder()
      .header("User-Agent", userAgent)
      .build()

    return chain.proceed(request)
  }
}
