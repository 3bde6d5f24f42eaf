/*
 * Dagger module class with no members, contributed to SubscriberScope.
 */
package sk.o2.inappreview.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
public class InAppReviewConditionsModule
