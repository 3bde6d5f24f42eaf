/*
 * Turns the subscriber's network zone, the service list (speed type only) and a connection type
 * read once per collection into a stream of eligibility flags via the matching mapper function.
 */
package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.services.ServiceRepository
import sk.o2.sync.ConnectivityHelper

internal class EligibilityConstraintsCheckerImpl(
  private val subscriberRepository: SubscriberRepository,
  private val serviceRepository: ServiceRepository,
  private val connectivityHelper: ConnectivityHelper
) : EligibilityConstraintsChecker {

  fun constraints(type: TurboBoostMetadata.Type): Flow<EligibilityConstraints> =
    when (type) {
      // Nothing emits until every source has emitted; later zone or service updates rerun the
      // mapper with that one connection type. Every non-speed type takes the data branch.
      TurboBoostMetadata.Type.SPEED ->
        combine(
          subscriberRepository.observeSubscribers().map { it?.networkZone },
          serviceRepository.observeServices(),
          flow { emit(connectivityHelper.determineInitial().type) },
          ::unlimitedSpeedConstraintsMapper
        )
      else ->
        combine(
          subscriberRepository.observeSubscribers().map { it?.networkZone },
          flow { emit(connectivityHelper.determineInitial().type) },
          ::unlimitedDataConstraintsMapper
        )
    }
}
