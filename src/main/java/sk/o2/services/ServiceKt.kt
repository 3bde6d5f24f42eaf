package sk.o2.services

public val globalDataRoamId: ServiceRemoteId = ServiceRemoteId("TIB:VIRTUAL:GLOB_DATA_ROAM")
public val globalDataNatId: ServiceRemoteId = ServiceRemoteId("TIB:VIRTUAL:GLOB_DATA_NAT")

/**
 * If remote ids repeat in the list, the first match wins.
 */
internal fun List<Service>.findService(remoteId: ServiceRemoteId): Service? =
  firstOrNull { it.remoteId == remoteId }

/**
 * Inactive NAT entries are skipped; null when no active one exists.
 */
internal fun List<Service>.findActiveNatService(): Service? =
  firstOrNull { it.remoteId == globalDataNatId && it.status is ServiceStatus.Active }

/**
 * The service whose allowance counts for the subscriber: the first active one that reports usage.
 */
internal fun List<Service>.relevantService(): Service? =
  firstOrNull { it.status is ServiceStatus.Active && it.usage != null }
