/*
 * Contributes InAppReviewApiKeysConfigImpl to the app-wide AppScope graph rather than to
 * SubscriberScope. It is a single, non-multibinding entry with the lowest possible Int rank.
 */
package sk.o2.mojeo2.inappreview

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = InAppReviewApiKeysConfigImpl::class,
  rank = Int.MIN_VALUE,
)
public interface InAppReviewApiKeysConfigImpl_InAppReviewApiKeyConfigProvider_AppScope_BindingModule_f15277c1
