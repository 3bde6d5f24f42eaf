/*
 * Builds a NotificationDisplayerImpl for Dagger from an app Context and a notification config,
 * reading both providers on every get call.
 */
package sk.o2.notifications

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.mojeo2.NotificationConfigImpl_Factory

public class NotificationDisplayerImpl_Factory(
    contextFactory: InstanceFactory<Context>,
    configFactory: NotificationConfigImpl_Factory,
) : Factory<NotificationDisplayerImpl> {
    @JvmField
    public val contextProvider: Provider<Context> = contextFactory

    /**
     * This provider is typed as Provider<*>, so get must cast its result to NotificationConfig.
     */
    @JvmField
    public val configProvider: Provider<*> = configFactory

    public override fun `get`(): NotificationDisplayerImpl =
            NotificationDisplayerImpl(contextProvider.`get`(), configProvider.`get`() as NotificationConfig)

    public companion object
}
