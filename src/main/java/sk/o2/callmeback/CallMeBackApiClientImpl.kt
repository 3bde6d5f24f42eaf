/*
 * Sends a call-me-back request as a JSON POST through Ktor. The source app is mapped to a fixed
 * call activity label, and the arguments are packed into CallMeBackRequest. The response is then
 * passed to validatedBody with Unit as the expected type.
 */
package sk.o2.callmeback

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

import sk.o2.base.EnvironmentConfig
import sk.o2.msisdn.Msisdn
import sk.o2.net.validatedBody

internal class CallMeBackApiClientImpl @Inject constructor(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig
) : CallMeBackApiClient {
    override suspend fun callMeBack(
        msisdn: Msisdn,
        app: CallMeBackSourceApp,
        sourceScreen: String,
        contactMsisdn: Msisdn?,
        customerName: String?,
        tariffName: String?
    ) {
        // There is no else branch, so this expression compiles only while every
        // CallMeBackSourceApp case has a label. For example, RADOST sends "Callmeback_Radost".
        val callActivityType = when (app) {
            CallMeBackSourceApp.MO2_ONBOARDING -> "Callmeback_O2/Onboarding"
            CallMeBackSourceApp.O2_DOS -> "Callmeback_O2/DOS_benefit_zrusenie"
            CallMeBackSourceApp.RADOST -> "Callmeback_Radost"
            CallMeBackSourceApp.MO2_TARIFF_TERMINATION -> "Callmeback_O2/Tariff_termination"
        }
        // post suspends the caller until the response arrives.
        val response = ktorClient.post {
            // The path is relative, so the full address comes from the client's default request
            // setup.
            url("api/callMeBack/1.0.0")
            contentType(ContentType.Application.Json)
            // msisdn is sent as its raw value, while contactMsisdn goes through its serializer.
            setBody(
                CallMeBackRequest(
                    callActivityType = callActivityType,
                    msisdn = msisdn.value,
                    screenName = sourceScreen,
                    portInMsisdn = contactMsisdn,
                    customerName = customerName,
                    productName = tariffName
                )
            )
        }
        // Nothing here catches exceptions, so any exception thrown by validatedBody reaches the
        // caller of callMeBack.
        response.validatedBody<Unit>()
    }

}
