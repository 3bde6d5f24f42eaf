/*
 * Empty Dagger module contributed to the Metro app scope, declaring no bindings.
 */
package sk.o2.mojeo2.tariffchange.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@Module
@ContributesTo(AppScope::class)
interface TariffChangeModule
