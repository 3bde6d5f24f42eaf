/*
 * Tells a beneficiary, tied to its enabler's Msisdn, apart from the enabler.
 */
package sk.o2.mojeo2.comfortpay

import sk.o2.msisdn.Msisdn

sealed class ComfortPayRole {
    data class Beneficiary(val enablerMsisdn: Msisdn): ComfortPayRole()
    data object Enabler: ComfortPayRole()
}
