/*
 * Labels a number as "name (formatted number)" when the map has it, else just the formatted
 * number.
 */
package sk.o2.mojeo2.base.utils

import sk.o2.formatter.formatMsisdn
import sk.o2.msisdn.Msisdn

fun Map<Msisdn, String>.getContactLabel(msisdn: Msisdn): String =
    this[msisdn]?.let { "$it (${msisdn.formatMsisdn()})" } ?: msisdn.formatMsisdn()
