/*
 * Non-empty string identifier for a prospect; an empty value makes construction throw.
 */
package sk.o2.mojeo2.prospect

import sk.o2.base.Id

@JvmInline
value class ProspectId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) {
            "Invalid approval id '$value'"
        }
    }
}
