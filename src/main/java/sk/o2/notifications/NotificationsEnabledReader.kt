/*
 * Declares a stream that reports whether the app's notifications are enabled.
 */
package sk.o2.notifications

import kotlinx.coroutines.flow.Flow

interface NotificationsEnabledReader {
    fun observeNotificationsEnabled(): Flow<Boolean>
}
