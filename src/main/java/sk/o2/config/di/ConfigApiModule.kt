/*
 * Empty Dagger module contributed through Anvil to the AppScope graph.
 */
package sk.o2.config.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
class ConfigApiModule
