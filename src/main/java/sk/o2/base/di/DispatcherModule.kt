/*
 * Dagger module that Anvil contributes to the AppScope component. It declares no members.
 */
package sk.o2.base.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
class DispatcherModule
