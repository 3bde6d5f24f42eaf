/*
 * Models the device's network state as a closed hierarchy: disconnected, or connected through
 * Wi-Fi, mobile (4G, 5G or other) or some other link.
 */
package sk.o2.sync

sealed class ConnectionType {

    data object Disconnected : ConnectionType()

    sealed class Connected : ConnectionType() {
        data object Wifi : Connected()
        data object Other : Connected()

        sealed class Mobile : Connected() {
            data object _4G : Mobile()
            data object _5G : Mobile()
            data object Other : Mobile()
        }
    }
}
