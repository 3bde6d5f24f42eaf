/*
 * Serializable inline approval id; constructing it with an empty value throws
 * IllegalArgumentException.
 */
package sk.o2.approvals

import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable
@JvmInline
value class ApprovalId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid approval ID '$value'" }
    }
}
