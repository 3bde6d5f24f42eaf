/*
 * Declares no members; its annotations contribute a module to AppScope that adds
 * PromotionItemExpirationDaysThresholdConfigParseEntry to a multibinding, so it joins a collection
 * of entries instead of being the sole binding.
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
  originClass = PromotionItemExpirationDaysThresholdConfigParseEntry::class,
)
public interface PromotionItemExpirationDaysThresholdConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_f8b1f23e
