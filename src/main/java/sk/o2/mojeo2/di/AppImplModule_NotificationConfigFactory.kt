/*
 * Dagger factory that builds a new NotificationConfigImpl, exposed as NotificationConfig, from the
 * Context that contextProvider supplies.
 */
package sk.o2.mojeo2.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import sk.o2.mojeo2.NotificationConfigImpl
import sk.o2.notifications.NotificationConfig

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class AppImplModule_NotificationConfigFactory(
  private val contextProvider: Provider<Context>,
) : Factory<NotificationConfig> {
  override fun `get`(): NotificationConfig {
    // Nothing is cached here, so every call to get constructs a fresh instance.
    return NotificationConfigImpl(contextProvider.`get`())
  }
}
