/*
 * Exposes the PromoCodeId constructor as a module-internal function from String to PromoCodeId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.promocodes.PromoCodeId

internal val PromoCodeIdAdapter: (String) -> PromoCodeId = ::PromoCodeId
