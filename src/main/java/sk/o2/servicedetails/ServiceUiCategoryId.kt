/*
 * A typed string id for a UI category, and the init check throws IllegalArgumentException whenever
 * the value is empty.
 */
package sk.o2.servicedetails

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable
@JvmInline
value class ServiceUiCategoryId(override val value: String) : Id {
    init {
        require(value.isNotEmpty()) { "Invalid Service UI category ID '$value'" }
    }
}
