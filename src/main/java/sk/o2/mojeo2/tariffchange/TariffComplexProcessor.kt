/*
 * Turns the tariffs in an API complex response into the subscriber's stored list of available
 * tariffs, then updates the stored tariff-termination state for the same subscriber. Metro adds it
 * to the AppScope set of ApiComplexProcessor bindings.
 */
package sk.o2.mojeo2.tariffchange

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

@ContributesIntoSet(AppScope::class)
@Inject
class TariffComplexProcessor(
   private val availableTariffDao: AvailableTariffDao,
   private val tariffTerminationProcessingStateDao: TariffTerminationProcessingStateDao,
) : ApiComplexProcessor {
   override fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, terminating: Boolean) {
      // Only tariffs with status "D" and a supported activation type are kept
      val availableTariffs = apiComplex.subscriber.tariffs.orEmpty()
         .mapNotNull { tariff ->
            val status = tariff.status
            val activationType = tariff.activationType
            if (status == "D" && activationType != null && activationType.isNotBlank()) {

               // Matching is exact and case-sensitive. For example, status "D" with "migration"
               // gives ESHOP_MIGRATION, while any unlisted value drops the tariff through the
               // labelled return.
               val actType = when (activationType) {
                  TYPE_ACTIVATION_TYPE_DIRECT -> AvailableTariff.ActivationType.DIRECT
                  TYPE_ACTIVATION_TYPE_ESHOP -> AvailableTariff.ActivationType.ESHOP_MIGRATION
                  else -> return@mapNotNull null
               }

               // Each kept tariff starts with no change impact and no pending mutation state.
               AvailableTariff(
                  id = TariffId(tariff.id),
                  activationType = actType,
                  changeImpact = null,
                  mutationState = MutationState.None,
               )
            } else null
         }

      // The termination state update runs after the save, and both calls get the caller's
      // subscriber id and terminating flag unchanged.
      availableTariffDao.saveAvailableTariffs(subscriberId, terminating, availableTariffs)
      tariffTerminationProcessingStateDao.updateSentMutationState(subscriberId, terminating)
   }
}

private const val TYPE_ACTIVATION_TYPE_DIRECT = "changeTariff"
private const val TYPE_ACTIVATION_TYPE_ESHOP = "migration"
