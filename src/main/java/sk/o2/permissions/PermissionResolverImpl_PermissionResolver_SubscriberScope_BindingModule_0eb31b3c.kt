/*
 * Declares an empty Dagger module that Anvil merges into SubscriberScope components rather than
 * AppScope, marked as a single, non-multibinding contribution for PermissionResolverImpl with rank
 * Int.MIN_VALUE.
 */
package sk.o2.permissions

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
    originClass = PermissionResolverImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(scope = SubscriberScope::class)
public interface PermissionResolverImpl_PermissionResolver_SubscriberScope_BindingModule_0eb31b3c
