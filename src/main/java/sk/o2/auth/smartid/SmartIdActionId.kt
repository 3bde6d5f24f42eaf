/*
 * Wraps a non-empty string as an Id, and an empty value throws IllegalArgumentException.
 */
package sk.o2.auth.smartid

import sk.o2.base.Id

@JvmInline
value class SmartIdActionId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid Smart ID action ID '$value'" }
    }
}
