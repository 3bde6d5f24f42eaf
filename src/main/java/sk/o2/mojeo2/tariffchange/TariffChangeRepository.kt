package sk.o2.mojeo2.tariffchange

import kotlinx.coroutines.flow.Flow
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

/**
 * Suspending operations throw on failure. The observe functions expose ongoing streams instead.
 */
interface TariffChangeRepository {
   fun observeAvailableTariffs(): Flow<List<AvailableTariff>>

   /**
    * True while a tariff change is being sent or waits for the backend's confirmation.
    */
   fun observeTariffChange(): Flow<Boolean>

   /**
    * True while a tariff termination is being sent or waits for the backend's confirmation.
    */
   fun observeTariffChangeState(): Flow<Boolean>

   suspend fun changeTariff(id: TariffId)

   suspend fun terminateTariff(msisdn: Msisdn)

   suspend fun resetAllSendingMutationStates()

   suspend fun syncTariffChangeImpacts()
}
