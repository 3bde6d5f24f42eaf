/*
 * Builds a NotificationsEnabledReaderImpl for Dagger from a Context, the AppVisibilityManager and
 * a notification config, reading all three providers on every get call.
 */
package sk.o2.notifications

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.mojeo2.NotificationConfigImpl_Factory
import sk.o2.sync.AppVisibilityManager

public class NotificationsEnabledReaderImpl_Factory(
    contextFactory: InstanceFactory<Context>,
    @JvmField
    public val appVisibilityManagerProvider: Provider<AppVisibilityManager>,
    configFactory: NotificationConfigImpl_Factory,
) : Factory<NotificationsEnabledReaderImpl> {
    @JvmField
    public val contextProvider: Provider<Context> = contextFactory

    @JvmField
    public val configProvider: Provider<*> = configFactory

    /**
     * Arguments follow the constructor order: context, visibility manager, then the config. The
     * config is cast from Provider<*> to NotificationConfig.
     */
    public override fun `get`(): NotificationsEnabledReaderImpl = NotificationsEnabledReaderImpl(
        contextProvider.`get`(),
        appVisibilityManagerProvider.`get`(),
        configProvider.`get`() as NotificationConfig
    )

    public companion object
}
