/*
 * Anvil-contributed Dagger module in SubscriberScope that adds ComfortPayResetter to the
 * multibound Set of Scoped.
 */
package sk.o2.mojeo2.comfortpay.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.comfortpay.ComfortPayResetter
import sk.o2.scoped.Scoped

@ContributesTo(SubscriberScope::class)
@Module
internal class ComfortPayResetterScopedModule {

    @Provides
    @IntoSet
    fun comfortPayResetterScoped(scoped: ComfortPayResetter): Scoped = scoped
}
