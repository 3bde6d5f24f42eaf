/*
 * Builds a notifications-enabled reader from a context, an app visibility manager and a
 * notification config. Each is read from its own provider on every get call, so each call yields a
 * new reader.
 */
package sk.o2.notifications.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.mojeo2.NotificationConfigImpl_Factory
import sk.o2.notifications.NotificationConfig
import sk.o2.notifications.NotificationsEnabledReader
import sk.o2.notifications.NotificationsEnabledReaderImpl
import sk.o2.sync.AppVisibilityManager

@Suppress("ClassName", "unused")
class NotificationsModule_NotificationsEnabledReaderFactory(
	context: InstanceFactory<*>,
	appVisibilityManager: Provider<*>,
	config: NotificationConfigImpl_Factory,
) : Factory<NotificationsEnabledReader> {

	/**
	 * All three providers are star-typed, so get casts each value back to its expected type.
	 */
	private val contextProvider: Provider<*> = context
	private val appVisibilityManagerProvider: Provider<*> = appVisibilityManager
	private val configProvider: Provider<*> = config

	override fun get(): NotificationsEnabledReader {
		val context = contextProvider.get() as Context
		// A ClassCastException is thrown here if the provider yields anything other than an
		// AppVisibilityManager.
		val appVisibilityManager = appVisibilityManagerProvider.get() as AppVisibilityManager
		val config = configProvider.get() as NotificationConfig
		val notificationProvider = NotificationManagerCompat.from(context)

		return NotificationsEnabledReaderImpl(
			appVisibilityManager = appVisibilityManager,
			context = context, // notificationManagerCompat = notificationProvider (the built reader takes the context)
			config = config,
		)
	}

	companion object
}
