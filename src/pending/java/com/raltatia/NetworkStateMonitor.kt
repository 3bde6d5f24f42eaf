package com.raltatia

import android.Manifest
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.RequiresApi

@RequiresApi
internal class NetworkStateMonitor(
    val connectivityManager: ConnectivityManager,
    val permissionChecker: PermissionChecker,
) : NetworkMonitor {

    /**
     * Each listener list is also the lock that guards it, both here and when the callback
     * dispatches. Adds and removes also hold this monitor, so two of them never wait on each
     * other's list inside hasNoListeners.
     */
    val capabilitiesListeners = mutableListOf<NetworkListeners.CapabilitiesListener>()
    val availableListeners = mutableListOf<NetworkListeners.AvailableListener>()
    /**
     * Dispatch casts every entry to NetworkListeners.ChangeListener, so each Measure added must
     * also implement that interface.
     */
    val changeListeners = mutableListOf<Measure>()
    /**
     * The same callback instance is used for registering and unregistering, so unregistration
     * matches the earlier registration.
     */
    val callback = DefaultNetworkCallback(this)

    /**
     * Adds a listener that is told when the default network becomes available or is lost.
     * The network callback is registered before the first listener of any kind is added.
     */
    @Synchronized
    override fun addAvailableListener(listener: NetworkListeners.AvailableListener) {
        synchronized(availableListeners) {
            // Adding a listener that is already present does nothing, so it is never notified
            // twice.
            if (!availableListeners.contains(listener)) {
                // Registration happens only on the change from no listeners in any list to one.
                if (hasNoListeners()) {
                    registerCallback()
                }
                availableListeners.add(listener)
            }
        }
    }

    @Synchronized
    override fun addChangeListener(listener: Measure) {
        synchronized(changeListeners) {
            if (!changeListeners.contains(listener)) {
                if (hasNoListeners()) {
                    registerCallback()
                }
                changeListeners.add(listener)
            }
        }
    }

    /**
     * Adds a listener that is told when the capabilities of the default network change.
     * The network callback is registered before the first listener of any kind is added.
     */
    @Synchronized
    override fun addCapabilitiesListener(listener: NetworkListeners.CapabilitiesListener) {
        synchronized(capabilitiesListeners) {
            if (!capabilitiesListeners.contains(listener)) {
                if (hasNoListeners()) {
                    registerCallback()
                }
                capabilitiesListeners.add(listener)
            }
        }
    }

    /** Listeners added with the available method can be removed using this. */
    @Synchronized
    override fun removeAvailableListener(listener: NetworkListeners.AvailableListener) {
        synchronized(availableListeners) {
            val hadNoListeners = hasNoListeners()
            availableListeners.remove(listener)
            // Unregister only if this removal emptied the last list; removing an absent listener
            // while all lists are already empty does not unregister again.
            val changedOverState = hasNoListeners() != hadNoListeners
            if (hasNoListeners() && changedOverState) {
                unregisterCallback()
            }
        }
    }

    /** Listeners added with the change method can be removed using this. */
    @Synchronized
    override fun removeChangeListener(listener: Measure) {
        synchronized(changeListeners) {
            val hadNoListeners = hasNoListeners()
            changeListeners.remove(listener)
            val changedOverState = hasNoListeners() != hadNoListeners
            if (hasNoListeners() && changedOverState) {
                unregisterCallback()
            }
        }
    }

    /**
     * Listeners added with the capabilities method can be removed using this.
     */
    @Synchronized
    override fun removeCapabilitiesListener(listener: NetworkListeners.CapabilitiesListener) {
        synchronized(capabilitiesListeners) {
            val hadNoListeners = hasNoListeners()
            capabilitiesListeners.remove(listener)
            val changedOverState = hasNoListeners() != hadNoListeners
            if (hasNoListeners() && changedOverState) {
                unregisterCallback()
            }
        }
    }

    fun hasNoListeners(): Boolean {
        // Each list is read under its own lock. Monitors are reentrant, so callers already holding
        // one of these locks can call this.
        var hasNoListeners: Boolean = synchronized(capabilitiesListeners) {
            capabilitiesListeners.isEmpty()
        }
        hasNoListeners = synchronized(availableListeners) {
            hasNoListeners && availableListeners.isEmpty()
        }
        return synchronized(changeListeners) {
            hasNoListeners && changeListeners.isEmpty()
        }
    }

    /**
     * Registers the default network callback if the network state permission is granted.
     */
    fun registerCallback() {
        // Without this permission, registering is skipped, but listeners are still added and
        // simply receive nothing.
        if (permissionChecker.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                // Exceptions are swallowed so that adding a listener never fails because of
                // registration.
                connectivityManager.registerDefaultNetworkCallback(callback)
            } catch (_e: Exception) {
                // registration failures are ignored
            }
        }
    }

    fun unregisterCallback() {
        if (permissionChecker.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                // Unregistering a callback that was never registered throws, for example when the
                // permission was missing at registration.
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (_e: Exception) {
                // unregistration failures are ignored
            }
        }
    }

    /**
     * Forwards the default network callbacks to the listeners of the owning monitor:
     * availability changes go to the available and change listeners, capability changes
     * go to the capabilities listeners.
     */
    class DefaultNetworkCallback(
        val owner: NetworkStateMonitor,
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            dispatchNetworkChange(network, true)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            dispatchNetworkChange(network, false)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, capabilities)

            synchronized(owner.capabilitiesListeners) {
                owner.capabilitiesListeners.forEach { it.onCapabilitiesChanged(network, capabilities) }
            }
        }

        fun dispatchNetworkChange(
            network: Network,
            connected: Boolean,
        ) {
            // Listeners run while their list's lock is held, so adds and removes from other
            // threads wait until dispatch ends.
            synchronized(owner.availableListeners) {
                owner.availableListeners.forEach {
                    it.onNetworkUpdated(network)
                }
            }
            synchronized(owner.changeListeners) {
                owner.changeListeners.forEach {
                    (it as NetworkListeners.ChangeListener).onNetworkChanged()
                }
            }
        }
    }
}
