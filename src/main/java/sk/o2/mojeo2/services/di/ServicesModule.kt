/*
 * Contributes a Dagger module to SubscriberScope whose class body declares no members.
 */
package sk.o2.mojeo2.services.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@dagger.Module
@ContributesTo(SubscriberScope::class)
class ServicesModule
