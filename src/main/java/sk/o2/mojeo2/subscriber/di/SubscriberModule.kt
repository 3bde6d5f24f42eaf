/*
 * Dagger module with an empty body that Anvil contributes to the SubscriberScope graph.
 */
package sk.o2.mojeo2.subscriber.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class SubscriberModule
