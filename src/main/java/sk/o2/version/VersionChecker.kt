/*
 * Exposes whether the installed app version is supported, with on-demand refresh.
 */
package sk.o2.version

import kotlinx.coroutines.flow.Flow
import sk.o2.scoped.Scoped

interface VersionChecker : Scoped {
    fun isVersionSupported(): Boolean
    val supportedState: Flow<Boolean>
    suspend fun refresh()
}
