/*
 * Contributes a ChatLogger to the app-scoped Metro graph. The logger is always created with level
 * NONE, whatever EnvironmentConfig is injected.
 */
package sk.o2.chat.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.base.EnvironmentConfig
import sk.o2.chat.ChatLogger

@ContributesTo(AppScope::class)
@BindingContainer
public object ChatEngineModule {
    @Provides
    public fun chatLogger(environmentConfig: EnvironmentConfig): ChatLogger {
        val logLevel = ChatLogger.Level.NONE

        return ChatLogger(logLevel)
    }
}
