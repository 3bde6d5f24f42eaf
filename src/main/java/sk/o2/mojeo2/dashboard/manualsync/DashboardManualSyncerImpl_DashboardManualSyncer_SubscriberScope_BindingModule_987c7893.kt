/*
 * Binds DashboardManualSyncerImpl as a single binding in SubscriberScope, not as a multibinding
 * element. The rank is Int.MIN_VALUE, which is the lowest possible Int value.
 */
package sk.o2.mojeo2.dashboard.manualsync

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@InternalBindingMarker(
        isMultibinding = false,
        originClass = DashboardManualSyncerImpl::class,
        rank = Int.MIN_VALUE
)
@ContributesTo(SubscriberScope::class)
@Module
public interface DashboardManualSyncerImpl_DashboardManualSyncer_SubscriberScope_BindingModule_987c7893
