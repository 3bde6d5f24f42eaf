package sk.o2.push.token

import kotlinx.coroutines.flow.Flow

interface PushTokenProvider {
    /**
     * The element type is a star projection, so collectors get untyped values.
     */
    fun observeToken(): Flow<*>
}
