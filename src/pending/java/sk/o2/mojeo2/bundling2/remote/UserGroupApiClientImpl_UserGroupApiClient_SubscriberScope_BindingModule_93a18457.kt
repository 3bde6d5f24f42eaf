/*
 * Anvil contributes this empty Dagger module to SubscriberScope. Its marker names
 * UserGroupApiClientImpl as the origin, marks it as not a multibinding, and gives it rank
 * Int.MIN_VALUE, the lowest Int value.
 */
package sk.o2.mojeo2.bundling2.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

/**
 * Merged bindings for [sk.o2.mojeo2.bundling2.remote.UserGroupApiClient] for
 * [sk.o2.base.di.SubscriberScope].
 */
@Module
@ContributesTo(scope = SubscriberScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  rank = Int.MIN_VALUE,
  originClass = UserGroupApiClientImpl::class,
)
public interface UserGroupApiClientImpl_UserGroupApiClient_SubscriberScope_BindingModule_93a18457
