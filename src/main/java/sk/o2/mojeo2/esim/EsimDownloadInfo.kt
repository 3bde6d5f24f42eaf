/*
 * Wraps the validation token nested in an order's eSIM download info.
 */
package sk.o2.mojeo2.esim

import kotlinx.serialization.Serializable

@Serializable
internal data class EsimDownloadInfo(
    val validationToken: ValidationToken
)
