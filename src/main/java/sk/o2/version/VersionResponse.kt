/*
 * Serializable payload holding three nullable integers, one for each named field.
 */
package sk.o2.version

import kotlinx.serialization.Serializable

@Serializable
data class VersionResponse(val android: Int?, val androidTM: Int?, val androidRA: Int?)
