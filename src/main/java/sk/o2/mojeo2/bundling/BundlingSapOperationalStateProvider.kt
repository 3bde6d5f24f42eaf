package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

/**
 * Provides the SAP operational state used by the bundling feature.
 */
public interface BundlingSapOperationalStateProvider {

    /**
     * Emits Down while a configured outage window is in progress, otherwise Up.
     */
    public val operationalState: Flow<SapOperationalState>
}
