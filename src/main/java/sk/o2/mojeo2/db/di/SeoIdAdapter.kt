/*
 * Exposes the constructor of the nested FullTariffDetails.SeoId type as a module-internal function
 * from String.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.tariffdetails.FullTariffDetails

internal val SeoIdAdapter: (String) -> FullTariffDetails.SeoId = FullTariffDetails::SeoId
