/*
 * Implements OtpApiClient with the subscriber-qualified Ktor client and is bound into
 * SubscriberScope. Both calls are POSTs, and each response goes through validatedBody.
 */
package sk.o2.mojeo2.otp.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import sk.o2.base.di.SubscriberScope
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@Inject
@ContributesBinding(SubscriberScope::class)
class OtpApiClientImpl(
  @SubscriberQualifier private val httpClient: HttpClient,
) : OtpApiClient {
  override suspend fun requestOtpSms() {
    // The send request carries no body or parameters.
    return httpClient.request("api/otp/1.0.0/send") {
      method = HttpMethod.Post
    }.validatedBody()
  }

  override suspend fun validateEnteredOtp(code: String) {
    return httpClient.request("api/otp/1.0.0/validate") {
      method = HttpMethod.Post
      // The code is sent as a URL-encoded form field named code, not as JSON.
      setBody(
        FormDataContent(
          Parameters.build {
            append("code", code)
          },
        ),
      )
    }.validatedBody()
  }
}
