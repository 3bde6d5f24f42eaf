/*
 * Empty AppScope module whose marker names TotalUsageDaoImpl as the origin of a plain,
 * non-multibound binding, with rank Int.MIN_VALUE, the lowest value possible.
 */
package sk.o2.mojeo2.usage

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = TotalUsageDaoImpl::class, rank = -2_147_483_648)
@Module
public interface TotalUsageDaoImpl_TotalUsageDao_AppScope_BindingModule_e531c696
