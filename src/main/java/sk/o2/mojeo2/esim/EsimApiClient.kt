/*
 * Declares the eSIM calls for confirming a reservation with an ICCID and fetching a download
 * validation token.
 */
package sk.o2.mojeo2.esim

import sk.o2.mojeo2.checkout.CheckoutSessionId

interface EsimApiClient {
    suspend fun confirmEsimReservation(id: CheckoutSessionId,orderId: String, iccid: String): EsimConfirmResponse
    suspend fun esimInfo(id: CheckoutSessionId, orderId: String): ValidationToken
}
