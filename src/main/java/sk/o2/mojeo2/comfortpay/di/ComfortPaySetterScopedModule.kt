/*
 * Empty Dagger module that Anvil merges into the SubscriberScope component.
 */
package sk.o2.mojeo2.comfortpay.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class ComfortPaySetterScopedModule
