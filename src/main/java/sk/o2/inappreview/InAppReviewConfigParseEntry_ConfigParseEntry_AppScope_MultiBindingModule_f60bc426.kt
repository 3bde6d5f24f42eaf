/*
 * Anvil merges this Dagger module into the AppScope component, adding InAppReviewConfigParseEntry
 * as one multibinding contribution rather than a single binding.
 */
package sk.o2.inappreview

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = InAppReviewConfigParseEntry::class, isMultibinding = true)
public interface InAppReviewConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_f60bc426
