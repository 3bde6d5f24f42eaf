/*
 * Exposes a stream of the current multi-SIM feature state to observers.
 */
package sk.o2.mojeo2.multisim

import kotlinx.coroutines.flow.Flow

interface MultiSimFeatureStateProvider {
    val multiSimFeatureState: Flow<MultiSimFeatureState>
}
