/*
 * Carries the card registration info the server returns under urlParams.
 */
package sk.o2.registeredcard.remote

import kotlinx.serialization.Serializable

import sk.o2.payment.model.ApiRegisterCardInfo

@Serializable internal data class RegisterCardResponse(
    val urlParams: ApiRegisterCardInfo,
)
