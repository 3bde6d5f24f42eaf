/*
 * Result of a SIM delivery confirmation: the MSISDN and whether its port-in is still running.
 */
package sk.o2.mojeo2.trackedorder.simactivation

import sk.o2.msisdn.Msisdn

data class SimDeliveryConfirmation(
    val msisdn: Msisdn,
    val isMsisdnPortInInProgress: Boolean
)
