/*
 * Anvil merges this Dagger module into the AppScope component, carrying the single,
 * non-multibinding binding recorded for InAppReviewDaoImpl.
 */
package sk.o2.inappreview

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = InAppReviewDaoImpl::class, isMultibinding = false, rank = -2147483648)
public interface InAppReviewDaoImpl_InAppReviewDao_AppScope_BindingModule_f0236d47
