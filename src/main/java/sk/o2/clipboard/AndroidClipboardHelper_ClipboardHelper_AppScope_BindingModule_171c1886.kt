/*
 * Dagger module contributed to AppScope that marks AndroidClipboardHelper as the origin of one
 * binding, not a multibinding, through its InternalBindingMarker.
 */
package sk.o2.clipboard

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = AndroidClipboardHelper::class,
  isMultibinding = false,
  rank = -2147483648,
)
public interface AndroidClipboardHelper_ClipboardHelper_AppScope_BindingModule_171c1886
