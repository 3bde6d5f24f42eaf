/*
 * Empty Dagger module that Anvil contributes to the AppScope component.
 */
package sk.o2.chat.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class UnauthorizedChatLauncherModule
