/*
 * Empty Dagger module contributed to SubscriberScope; it declares no bindings.
 */
package sk.o2.inappreview.ui.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
class InAppReviewDisplayerModule
