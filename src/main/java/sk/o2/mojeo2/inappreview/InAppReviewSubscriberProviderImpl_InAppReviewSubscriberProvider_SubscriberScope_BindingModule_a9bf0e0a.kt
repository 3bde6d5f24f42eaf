/*
 * Marks InAppReviewSubscriberProviderImpl as a single binding contributed to the SubscriberScope
 * graph, unlike the API-keys config, which goes to AppScope.
 */
package sk.o2.mojeo2.inappreview

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * The rank of Int.MIN_VALUE is the lowest Int value.
 */
@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = InAppReviewSubscriberProviderImpl::class,
  rank = Int.MIN_VALUE,
)
public interface InAppReviewSubscriberProviderImpl_InAppReviewSubscriberProvider_SubscriberScope_BindingModule_a9bf0e0a
