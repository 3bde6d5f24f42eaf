/*
 * Calls the order-detail BFF endpoints over Ktor to confirm eSIM reservations and fetch download
 * tokens. Both calls put the order id in the URL path and send the checkout session id in the
 * o2-session-id header.
 */
package sk.o2.mojeo2.esim

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import sk.o2.bffapihelper.validatedBffBody
import sk.o2.mojeo2.checkout.CheckoutSessionId

internal class EsimApiClientImpl(private val httpClient: HttpClient) : EsimApiClient {

    /**
     * POSTs the ICCID as a JSON body, with the JSON content type set so the body can be
     * serialized, and decodes the validated response into confirmation data.
     */
    override suspend fun confirmEsimReservation(id: CheckoutSessionId, orderId: String, iccid: String): EsimConfirmResponse =
        httpClient.post("api/bff/order-detail/1.0.0/confirmESIMReservation/${orderId}"){
            header("o2-session-id", id)
            contentType(ContentType.Application.Json)
            setBody(EsimIccidRequest(iccid))
        }.validatedBffBody()

    /**
     * Reads the whole order response but returns only the validation token nested in its eSIM
     * download info.
     */
    override suspend fun esimInfo(id: CheckoutSessionId, orderId: String): ValidationToken =
        httpClient.get("api/bff/order-detail/1.0.0/order/${orderId}"){
            header("o2-session-id", id)
        }.validatedBffBody<EsimDownloadInfoResponse>()
            .esimDownloadInfo
            .validationToken
}
