/*
 * Moshi model holding an optional list of communication channel strings.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCommunicationChannels(
    val communicationChannel: List<String>?,
)
