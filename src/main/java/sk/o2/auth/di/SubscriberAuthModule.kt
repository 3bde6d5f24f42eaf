/*
 * Empty Dagger module class contributed to the subscriber scope through Anvil.
 */
package sk.o2.auth.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@dagger.Module
class SubscriberAuthModule
