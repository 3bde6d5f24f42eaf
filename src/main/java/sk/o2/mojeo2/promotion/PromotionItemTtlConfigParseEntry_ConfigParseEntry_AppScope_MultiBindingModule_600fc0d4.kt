/*
 * Declares no members; its annotations contribute a module to AppScope that adds
 * PromotionItemTtlConfigParseEntry to a multibinding, alongside the other config parse entries.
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
  originClass = PromotionItemTtlConfigParseEntry::class,
)
public interface PromotionItemTtlConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_600fc0d4
