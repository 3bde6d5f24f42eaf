/*
 * Empty Dagger module that Anvil contributes to the SubscriberScope component.
 */
package sk.o2.mojeo2.bundling.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class BundlingSubscriberModule
