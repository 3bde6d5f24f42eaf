package sk.o2.mojeo2.turboboost

import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.services.Service
import sk.o2.services.relevantService
import sk.o2.sync.ConnectionType

internal interface EligibilityConstraintsChecker

/**
 * Unlimited speed
 */
internal fun unlimitedSpeedConstraintsMapper(
  zone: NetworkZone?,
  services: List<Service>,
  connectionType: ConnectionType
): EligibilityConstraints {
  // A null zone counts as outside home coverage, so both flags come out false.
  val isHomeCoverageBasic = zone == NetworkZone.EU || zone == NetworkZone.O2_SK
  // true without a relevant service or when it has at least 200 GiB remaining
  val anyServicePrepaidUUSpeed =
    services.relevantService()?.let { service ->
      service.usage.let { it != null && it.remainingFU >= 200L * 1024 * 1024 * 1024 }
    } ?: true
  val is4Or5G =
    connectionType == ConnectionType.Connected.Mobile._4G ||
        connectionType == ConnectionType.Connected.Mobile._5G
  // Requires a relevant service whose prepaid usage is known and under 200 GiB.
  val initial =
    isHomeCoverageBasic &&
        !anyServicePrepaidUUSpeed &&
        is4Or5G // initial activation can start only when connected to 4G or 5G mobile data
  val reactivation =
    isHomeCoverageBasic &&
        !anyServicePrepaidUUSpeed // reactivation does not depend on the connection type

  return EligibilityConstraints(
    initial = initial,
    reactivation = reactivation
  )
}

/**
 * Unlimited data
 */
internal fun unlimitedDataConstraintsMapper(
  zone: NetworkZone?,
  connectionType: ConnectionType
): EligibilityConstraints {
  val isHomeCoverageBasic = zone == NetworkZone.EU || zone == NetworkZone.O2_SK
  // Any connected type qualifies here, mobile or otherwise.
  val initial =
    isHomeCoverageBasic &&
        connectionType is ConnectionType.Connected
  // Unlimited data never offers reactivation.
  val reactivation = false

  return EligibilityConstraints(
    initial = initial,
    reactivation = reactivation
  )
}
