/*
 * Empty Dagger module contributed to SubscriberScope through Anvil. Its marker records
 * DocumentApiClientImpl as the origin of a single, non-multibinding contribution with rank
 * Int.MIN_VALUE.
 */
package sk.o2.mojeo2.documents.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = DocumentApiClientImpl::class,
  rank = Int.MIN_VALUE
)
@Module
@ContributesTo(scope = SubscriberScope::class)
public interface DocumentApiClientImpl_DocumentApiClient_SubscriberScope_BindingModule_02eed147
