/*
 * A number paired with its contact name, if one was found.
 */
package sk.o2.mojeo2.draratec.datamodel

import sk.o2.msisdn.Msisdn

data class FreeMsisdnItem(
    val msisdn: Msisdn,
    val contactName: String?,
)
