package sk.o2.nbo.remote

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

/**
 * A Dagger module.
 *
 * This module is contributed to Dagger components because it's annotated with
 * @[ContributesTo].
 */
@dagger.Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NboApiClientV2::class, rank = Int.MIN_VALUE)
public interface NboApiClientV2_NboApiClient_SubscriberScope_BindingModule_50c5c7d6
