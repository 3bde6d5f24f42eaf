/*
 * Registers an empty module with subscriber-scoped components.
 */
package sk.o2.promocodes.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
public class PromoCodeSyncerScopedModule
