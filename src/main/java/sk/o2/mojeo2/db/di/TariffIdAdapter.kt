/*
 * Exposes the TariffId constructor as a module-internal function from String to TariffId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.tariff.TariffId

internal val TariffIdAdapter: (String) -> TariffId = ::TariffId
