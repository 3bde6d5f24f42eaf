/*
 * Reports whether the device is online as a shared Boolean flow, and classifies the current
 * connection once. A registered network callback only signals that something changed. isConnected
 * then reads the active network info again on each signal, seeds one read at start, drops repeats
 * and shares one upstream among collectors in the class's scope. determineInitial reads the same
 * active network info synchronously and maps it to a ConnectionType.
 */
package sk.o2.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import dev.zacsweers.metro.binding

/**
 * SingleIn keeps one instance, so every collector of isConnected shares the same lazily built
 * flow.
 */
@Inject
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@ContributesBinding(AppScope::class, binding = binding<ConnectivityHelper>())
class ConnectivityHelperImpl(
    context: Context,
    dispatcherProvider: DispatcherProvider,
) : ConnectivityHelper, BaseScoped(dispatcherProvider.io) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Re-reads the active network once on start and on every network callback event.
    @Suppress("DEPRECATION")
    override val isConnected: Flow<Boolean> by lazy {
        // WhileSubscribed registers the callback on the first collector and unregisters it after
        // the last one leaves. A replay of 1 gives late collectors the latest value.
        connectionEvents(connectivityManager)
            .map {
                // Events carry only Unit, so the result reflects the active network, not the
                // network in the callback. A lost secondary network still yields true while
                // another network is active.
                val current = connectivityManager.activeNetworkInfo
                current != null && current.isConnected
            }
            .onStart {
                val current = connectivityManager.activeNetworkInfo
                // Collectors get a value even if no callback ever fires.
                emit(current != null && current.isConnected)
            }
            .distinctUntilChanged()
            .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
    }

    // LTE counts as 4G and NR as 5G; any other mobile subtype is Mobile.Other.
    @Suppress("DEPRECATION")
    override fun determineInitial() = Connection(
        connectivityManager.activeNetworkInfo.let { info ->
            when {
                // Order matters: the disconnected check comes first and Wifi comes before the
                // subtype checks. For example, a connected TYPE_MOBILE network with subtype NR
                // gives Mobile._5G, and connected ethernet gives Connected.Other.
                info == null || !info.isConnected -> ConnectionType.Disconnected
                info.type == ConnectivityManager.TYPE_WIFI -> ConnectionType.Connected.Wifi
                info.type != ConnectivityManager.TYPE_MOBILE -> ConnectionType.Connected.Other
                info.subtype == TelephonyManager.NETWORK_TYPE_LTE -> ConnectionType.Connected.Mobile._4G
                info.subtype == TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.Connected.Mobile._5G
                else -> ConnectionType.Connected.Mobile.Other
            }
        },
    )
}

/**
 * Callbacks cannot suspend, so trySend is used; a send that fails on a full buffer is dropped.
 */
private fun connectionEvents(connectivityManager: ConnectivityManager) = callbackFlow {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(Unit)
        }

        override fun onLost(network: Network) {
            trySend(Unit)
        }

        override fun onUnavailable() {
            trySend(Unit)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            trySend(Unit)
        }
    }
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        .build()
    connectivityManager.registerNetworkCallback(networkRequest, callback)

    // Keeps the flow open until collection is cancelled, then unregisters the callback.
    awaitClose {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
