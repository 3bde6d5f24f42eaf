/*
 * Empty Dagger module class contributed to the UserScope component graph.
 */
package sk.o2.chat.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.UserScope

@Module
@ContributesTo(UserScope::class)
class ChatEngineScopedModule
