package sk.o2.sync

import kotlinx.coroutines.flow.Flow

interface InForegroundAndOnlineHelper {
    /** True while the app is in the foreground and the device is online. */
    fun inForegroundAndOnline(): Flow<Boolean>
}
