package sk.o2.mojeo2.trackedorder.db

/**
 * The single column that TrackedOrderQueries.esimProvisioningState selects; null when the order
 * has no eSIM or none was stored yet.
 */
data class EsimProvisioningState(
    val esimProvisioningState: sk.o2.mojeo2.trackedorder.EsimProvisioningState?,
)
