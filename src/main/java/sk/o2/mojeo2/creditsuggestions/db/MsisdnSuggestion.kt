package sk.o2.mojeo2.creditsuggestions.db

import kotlinx.serialization.Serializable
import sk.o2.msisdn.Msisdn

/**
 * The numbers a customer topped up before, most recent first.
 */
@Serializable
data class MsisdnSuggestion(
    val msisdns: List<Msisdn>,
)
