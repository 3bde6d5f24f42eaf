/*
 * Builds a notification displayer from a context and a notification config. Each is read from its
 * own provider on every get call, so each call returns a new displayer.
 */
package sk.o2.notifications.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.mojeo2.NotificationConfigImpl_Factory
import sk.o2.notifications.NotificationConfig
import sk.o2.notifications.NotificationDisplayer
import sk.o2.notifications.NotificationDisplayerImpl

@Suppress("ClassName", "unused")
class NotificationsModule_NotificationDisplayerFactory(
	context: InstanceFactory<*>,
	config: NotificationConfigImpl_Factory,
) : Factory<NotificationDisplayer> {

	/**
	 * Both providers are stored star-typed, so get has to cast each value back to the type it
	 * expects.
	 */
	private val contextProvider: Provider<*> = context
	private val configProvider: Provider<*> = config

	override fun get(): NotificationDisplayer {
		// A ClassCastException is thrown here if the bound instance is not a Context.
		val context = contextProvider.get() as Context
		val config = configProvider.get() as NotificationConfig
		val notificationProvider = NotificationManagerCompat.from(context)

		return NotificationDisplayerImpl(
			context = context,
			config = config,
		)
	}

	companion object
}
