/*
 * Observes stored tariff details: all of them keyed by id, a single tariff by id, and groups of
 * full tariffs.
 */
package sk.o2.mojeo2.tariffdetails

import kotlinx.coroutines.flow.Flow
import sk.o2.tariff.TariffId

interface TariffDetailsRepository {
  fun observeTariffs(): Flow<Map<TariffId, TariffDetails>>
  fun observeTariffDetails(id: TariffId): Flow<TariffDetails?>
  fun observeTariffGroups(): Flow<List<FullTariffDetails>>
}
