/*
 * Holds an approval's channel names as raw strings; the list may be null.
 */
package sk.o2.approvals

import kotlinx.serialization.Serializable

@Serializable
data class ApiCommunicationChannels(
    val communicationChannel: List<String>?
)
