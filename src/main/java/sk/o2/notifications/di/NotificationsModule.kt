/*
 * Empty Dagger module that Anvil adds to the app-scoped component.
 */
package sk.o2.notifications.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class NotificationsModule
