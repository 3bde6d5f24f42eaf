/*
 * Dagger module contributed by Anvil to AppScope; it declares no members.
 */
package sk.o2.mojeo2.bundling2.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@Module
class Bundling2AppModule
