/*
 * Declares the SQLDelight database as a Transacter that exposes the query objects for
 * tariff-termination processing state and for available tariffs.
 */
package sk.o2.mojeo2.tariffchange

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries

internal interface AppDatabase : Transacter {
    val tariffTerminationProcessingStateQueries: TariffTerminationProcessingStateQueries
    val availableTariffQueries: AvailableTariffQueries

    companion object
}
