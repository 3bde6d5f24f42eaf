/*
 * Declares no members; its annotations contribute a module to AppScope that adds
 * PromotionItemComplexProcessor to a multibinding rather than binding it alone.
 */
package sk.o2.mojeo2.promotion

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = PromotionItemComplexProcessor::class,
)
public interface PromotionItemComplexProcessor_ApiComplexProcessor_AppScope_MultiBindingModule_13be0bf2
