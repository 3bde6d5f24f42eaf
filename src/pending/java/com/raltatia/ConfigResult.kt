/*
 * Holds a config load's outcome: either the loaded Config or the raised Exception.
 */
package com.raltatia

sealed class ConfigResult {
    data class Success(val config: Config) : ConfigResult()

    data class Failure(val exception: Exception) : ConfigResult()
}
