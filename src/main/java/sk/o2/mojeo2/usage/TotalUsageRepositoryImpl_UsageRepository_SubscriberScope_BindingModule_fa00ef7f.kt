/*
 * Empty module contributed to SubscriberScope. Its marker names TotalUsageRepositoryImpl as the
 * origin of a single, non-multibound binding at rank Int.MIN_VALUE, the lowest Int.
 */
package sk.o2.mojeo2.usage

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = TotalUsageRepositoryImpl::class, rank = -2_147_483_648)
@Module
public interface TotalUsageRepositoryImpl_UsageRepository_SubscriberScope_BindingModule_fa00ef7f
