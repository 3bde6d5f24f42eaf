/*
 * Exposes legacy bundling availability as a flow. Its values may be null.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

interface LegacyBundlingAvailabilityProvider {

    val availability: Flow<LegacyBundlingAvailability?>
}
