/*
 * Exposes the TariffGroupId constructor as a module-internal function from String to
 * TariffGroupId.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.tariffdetails.TariffGroupId

internal val TariffGroupIdAdapter: (String) -> TariffGroupId = ::TariffGroupId
