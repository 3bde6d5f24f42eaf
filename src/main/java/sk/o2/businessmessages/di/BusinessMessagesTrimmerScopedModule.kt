/*
 * Contributes an empty Dagger module to the subscriber-scoped component graph.
 */
package sk.o2.businessmessages.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@dagger.Module
class BusinessMessagesTrimmerScopedModule
