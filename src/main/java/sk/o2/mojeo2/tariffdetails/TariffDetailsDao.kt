/*
 * Reads tariff details as observable flows and saves a batch of them in one call.
 */
package sk.o2.mojeo2.tariffdetails

import kotlinx.coroutines.flow.Flow
import sk.o2.tariff.TariffId

interface TariffDetailsDao {
    fun tariffDetailsById(id: TariffId): Flow<TariffDetails?>
    fun fullTariffsDetails(): Flow<List<FullTariffDetails>>
    fun saveTariffDetails(tariffDetails: List<TariffDetails>)
    fun tariffsDetails(): Flow<List<TariffDetails>>
}
