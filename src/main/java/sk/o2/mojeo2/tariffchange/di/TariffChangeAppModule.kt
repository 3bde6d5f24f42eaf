/*
 * Contributes this Dagger module to the AppScope graph through Anvil; its body and includes list
 * are empty.
 */
package sk.o2.mojeo2.tariffchange.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module(includes = [])
class TariffChangeAppModule
