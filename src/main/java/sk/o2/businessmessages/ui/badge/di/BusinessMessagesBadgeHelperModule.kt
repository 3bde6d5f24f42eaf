/*
 * Empty Dagger module contributed through Anvil to the SubscriberScope graph.
 */
package sk.o2.businessmessages.ui.badge.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class BusinessMessagesBadgeHelperModule
