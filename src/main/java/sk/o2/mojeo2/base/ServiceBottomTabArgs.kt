/*
 * Serializable bottom-tab arguments, tagged "service", optionally carrying the services focus to
 * start with.
 */
package sk.o2.mojeo2.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "service")
data class ServiceBottomTabArgs(
    val initialFocus: ServicesFocus? = null,
) : BottomTabArgs()
