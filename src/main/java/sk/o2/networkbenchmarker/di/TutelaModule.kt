/*
 * Contributes an empty Dagger module to the app-wide scope through Anvil.
 */
package sk.o2.networkbenchmarker.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
class TutelaModule
