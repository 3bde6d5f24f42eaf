/*
 * Declares no members; isMultibinding = true means PromoTopUpBonusValidityConfigParseEntry joins a
 * collection with other contributions instead of being bound alone. The collection is merged into
 * AppScope components.
 */
package sk.o2.mojeo2.payment.creditselection

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated binding module for sk.o2.mojeo2.payment.creditselection.PromoTopUpBonusValidityConfigParseEntry
 */
@dagger.Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = PromoTopUpBonusValidityConfigParseEntry::class,
)
@ContributesTo(scope = AppScope::class)
public interface PromoTopUpBonusValidityConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_1b9fc12f
