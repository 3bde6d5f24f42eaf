/*
 * Downloads the app's texts as a key-to-text map using conditional GETs. Both methods build the
 * request through ApprovalsUtils, add If-None-Match when a previous ETag is passed, and execute
 * the request on the injected HttpClient. A 304 becomes null; any other status goes through
 * validatedBody and is returned with the response's new ETag. The first endpoint picks a file per
 * project, while the versioned one sends the application instead.
 */
package sk.o2.text.sync

import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.typeInfo

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.EnvironmentConfig
import sk.o2.base.EnvironmentConfig.Project
import sk.o2.net.BodyAndETag
import sk.o2.net.ETag
import sk.o2.net.validatedBody


@Inject
internal class TextsApiClient(
  private val client: HttpClient,
  private val environmentConfig: EnvironmentConfig,
) {
  /**
   * This is computed once per instance, and because when is used as an expression it must cover
   * every Project value to compile.
   */
  private val stringsFileName: String =
    when (environmentConfig.project) {
      Project.MOJE_O2 -> "mo2_app_strings.json"
      Project.TESCO_MOBILE -> "tm_app_strings.json"
      Project.RADOST -> "ra_app_strings.json"
    }

  // Returns null when the server answers 304 Not Modified for the given ETag.
  suspend fun texts(etag: ETag?): BodyAndETag<Map<String, String>>? {
    val request =
      ApprovalsUtils
        .buildRequest(environmentConfig.baseUrl + "api/texts")
        .apply {
          if (etag != null) {
            header(HttpHeaders.IfNoneMatch, etag.value)
          }
          parameter("filename", stringsFileName)
        }
    val response = ApprovalsUtils.createStatement(request, HttpMethod.Get, request, client).execute()
    return if (response.status == HttpStatusCode.NotModified) {
      null
    } else {
      // The ETag is null when the response lacks the header, so a later call passed that null
      // sends no If-None-Match.
      BodyAndETag(
        body = response.validatedBody<Map<String, String>>(typeInfo<Map<String, String>>()),
        eTag = response.headers[HttpHeaders.ETag]?.let(::ETag),
      )
    }
  }

  suspend fun textsV2(etag: ETag?): BodyAndETag<Map<String, String>>? {
    val request =
      ApprovalsUtils
        .buildRequest(environmentConfig.baseUrl + "api/texts/2.0.0")
        .apply {
          if (etag != null) {
            header(HttpHeaders.IfNoneMatch, etag.value)
          }
          // The versioned endpoint selects texts by application rather than by the per-project
          // file name.
          parameter("application", environmentConfig.application)
        }
    val response = ApprovalsUtils.createStatement(request, HttpMethod.Get, request, client).execute()
    return if (response.status == HttpStatusCode.NotModified) {
      null
    } else {
      BodyAndETag(
        body = response.validatedBody<Map<String, String>>(typeInfo<Map<String, String>>()),
        eTag = response.headers[HttpHeaders.ETag]?.let(::ETag),
      )
    }
  }
}
