/*
 * Declares an empty Dagger module contributed to AppScope; its marker records
 * BundlingAvatarApiClientImpl as the origin class of a single, non-multibinding binding ranked
 * Int.MIN_VALUE, the lowest Int value.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = BundlingAvatarApiClientImpl::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
@Module
public interface BundlingAvatarApiClientImpl_BundlingAvatarApiClient_AppScope_BindingModule_31200c1c
