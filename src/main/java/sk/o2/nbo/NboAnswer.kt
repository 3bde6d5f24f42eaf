/*
 * A serializable answer choice for an offer: its id, display value and priority.
 */
package sk.o2.nbo

import kotlinx.serialization.Serializable

@Serializable
public data class NboAnswer(
    val id: NboAnswerId,
    val priority: Int,
    val value: String,
)
