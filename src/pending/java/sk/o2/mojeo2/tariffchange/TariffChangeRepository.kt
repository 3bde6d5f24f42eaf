package sk.o2.mojeo2.tariffchange

import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.tariffchange.TariffChanger.Event.Termination
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

/**
 * Suspending operations report their outcome through Result. The observe functions expose ongoing
 * streams instead.
 */
interface TariffChangeRepository {
   fun observeAvailableTariffs(): Flow<List<AvailableTariff>>
   fun observeTariffChange(): Flow<TariffId?>

   fun observeTariffChangeState(): Flow<*>

   suspend fun markTariffChanged(id: TariffId): Result<Unit>

   suspend fun getTerminationByMsisdn(msisdn: Msisdn): Result<Termination>

   suspend fun clearPendingChanges(): Result<Unit>

   suspend fun loadAvailableTariffs(): Result<Unit>
}
