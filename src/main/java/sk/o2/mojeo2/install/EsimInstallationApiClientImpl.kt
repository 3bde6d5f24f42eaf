/*
 * Wraps the server's eSIM order-change-SIM endpoints behind EsimInstallationApiClient, using a
 * Ktor client bound to the subscriber scope and given paths relative to its base URL. Each method
 * is one suspending request whose response goes through validatedBody, decoded to the type the
 * method returns. Values go out either as query parameters or as form-encoded bodies.
 */
package sk.o2.mojeo2.install

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Parameters
import sk.o2.base.di.SubscriberScope
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
class EsimInstallationApiClientImpl(
  @SubscriberQualifier private val ktorClient: HttpClient
) : EsimInstallationApiClient {

  override suspend fun checkEligibility(): ApiEsimInstallationEligibility =
    ktorClient.get { url("api/esimOrderChangeSim/1.0.0/test") }.validatedBody<ApiEsimInstallationEligibility>()

  override suspend fun startInstallation(): ApiEsimInstallationStep =
    ktorClient.post { url("api/esimOrderChangeSim/1.0.0") }.validatedBody<ApiEsimInstallationStep>()

  /**
   * The serial number is sent as a query parameter, and only the nested simData of the decoded
   * ApiEsimData is returned to the caller.
   */
  override suspend fun verifyEsimAndRetrieveEsimData(simSerialNumber: String): ApiEsimData.EsimData =
    ktorClient.get { url("api/esimOrderChangeSim/1.0.0/eSimData"); parameter("simSerialNumber", simSerialNumber) }
      .validatedBody<ApiEsimData>().simData

  override suspend fun confirmInstallation(iccid: String, pukCode: String): Unit =
    ktorClient.post {
      url("api/esimOrderChangeSim/1.0.0/confirm")
      // FormDataContent sends the fields as an application/x-www-form-urlencoded body, with the
      // keys spelled exactly as the server expects them.
      setBody(
        FormDataContent(
          Parameters.build {
            append("ICCID", iccid)
            append("pukCode", pukCode)
          }
        )
      )
    }.validatedBody<Unit>()

  override suspend fun verifyPinCode(pin: String): ApiEsimInstallationStep =
    ktorClient.post {
      url("api/esimOrderChangeSim/1.0.0/verifyPIN")
      setBody(FormDataContent(Parameters.build { append("pin", pin) }))
    }.validatedBody<ApiEsimInstallationStep>()

  /**
   * Decoding to Unit still runs the response through validatedBody, even though nothing is
   * returned.
   */
  override suspend fun resendVerificationPinCode(): Unit =
    ktorClient.post { url("api/esimOrderChangeSim/1.0.0/resendPIN") }.validatedBody<Unit>()
}
