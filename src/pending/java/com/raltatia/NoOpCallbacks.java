/*
 * Null-object NetworkMonitor: each register and unregister method for available, capabilities and
 * generic listeners accepts its argument and does nothing. Callers can therefore hold a monitor
 * without null checks, and no callback ever fires through it.
 */
package com.raltatia;

public final class NoOpCallbacks implements NetworkMonitor {
    @Override // com.raltatia.NetworkMonitor
    public final void registerAvailableListener(NetworkListeners.AvailableListener availableListener) {
    }

    @Override // com.raltatia.NetworkMonitor
    public final void registerCapabilitiesListener(NetworkListeners.CapabilitiesListener capabilitiesListener) {
    }

    @Override // com.raltatia.NetworkMonitor
    public final void registerListener(Listener listener) {
    }

    @Override // com.raltatia.NetworkMonitor
    public final void unregisterAvailableListener(NetworkListeners.AvailableListener availableListener) {
    }

    @Override // com.raltatia.NetworkMonitor
    public final void unregisterCapabilitiesListener(NetworkListeners.CapabilitiesListener capabilitiesListener) {
    }

    @Override // com.raltatia.NetworkMonitor
    public final void unregisterListener(Listener listener) {
    }
}
