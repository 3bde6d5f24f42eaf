/*
 * Empty Dagger module contributed by Anvil to the SubscriberScope component.
 */
package sk.o2.services.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
public class ServiceModule
