/*
 * Contributes EsimInstallationApiClientImpl to the SubscriberScope graph as one non-multibinding
 * entry. The annotations on this otherwise empty module interface carry the whole contribution.
 */
package sk.o2.mojeo2.install

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = EsimInstallationApiClientImpl::class,
  rank = Int.MIN_VALUE,
)
public interface EsimInstallationApiClientImpl_EsimInstallationApiClient_SubscriberScope_BindingModule_b1df8256
