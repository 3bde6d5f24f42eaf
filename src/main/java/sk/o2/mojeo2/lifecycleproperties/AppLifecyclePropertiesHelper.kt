/*
 * Contract that exposes a nullable Boolean flow describing app lifecycle state to consumers.
 */
package sk.o2.mojeo2.lifecycleproperties

import kotlinx.coroutines.flow.Flow

interface AppLifecyclePropertiesHelper {
    val stateFlow: Flow<Boolean?>
}
