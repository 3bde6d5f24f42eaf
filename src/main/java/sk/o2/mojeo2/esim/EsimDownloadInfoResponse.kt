/*
 * Serializable wrapper whose single esimDownloadInfo property holds an EsimDownloadInfo value.
 */
package sk.o2.mojeo2.esim

import kotlinx.serialization.Serializable

@Serializable
internal data class EsimDownloadInfoResponse(val esimDownloadInfo: EsimDownloadInfo)
