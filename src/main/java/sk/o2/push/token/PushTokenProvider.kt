package sk.o2.push.token

import kotlinx.coroutines.flow.Flow

interface PushTokenProvider {
    /**
     * Null while no token is loaded.
     */
    fun observeToken(): Flow<String?>
}
