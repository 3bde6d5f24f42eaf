package sk.o2.mojeo2.ratedevents

import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.ratedevents.data.MsisdnPhoneNumber
import sk.o2.mojeo2.ratedevents.data.OtherPhoneNumber
import sk.o2.mojeo2.ratedevents.data.PhoneNumber

/**
 * Only MSISDN numbers are reformatted; any other number is returned exactly as stored.
 */
fun formatPhoneNumber(number: PhoneNumber): String {
    return when (number) {
        is MsisdnPhoneNumber -> formatMsisdn(number.value)
        is OtherPhoneNumber -> number.value
    }
}
