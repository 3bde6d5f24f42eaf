/*
 * Declares an empty Dagger module contributed to SubscriberScope; its marker names
 * UserGroupApiClientImpl as the origin of a single non-multibinding binding ranked Int.MIN_VALUE,
 * the lowest possible Int value.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.mojeo2.usergroups.UserGroupApiClientImpl
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
  isMultibinding = false,
  originClass = UserGroupApiClientImpl::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(SubscriberScope::class)
@Module
public interface
    UserGroupApiClientImpl_UserGroupApiClient_SubscriberScope_BindingModule_74deb175
