/*
 * Empty Dagger module that Anvil contributes to AppScope components, with no bindings in its body.
 */
package sk.o2.mojeo2.draratec.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
class DraraTecAppModule
