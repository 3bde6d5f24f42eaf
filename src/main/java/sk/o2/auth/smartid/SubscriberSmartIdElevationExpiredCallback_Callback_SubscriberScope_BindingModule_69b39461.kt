/*
 * An empty Dagger module whose annotations carry everything. They register
 * SubscriberSmartIdElevationExpiredCallback as a single, non-multibinding contribution to
 * SubscriberScope.
 */
package sk.o2.auth.smartid

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@Module
@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    sk.o2.auth.smartid.SubscriberSmartIdElevationExpiredCallback::class, rank = Int.MIN_VALUE)
public interface SubscriberSmartIdElevationExpiredCallback_Callback_SubscriberScope_BindingModule_69b39461
