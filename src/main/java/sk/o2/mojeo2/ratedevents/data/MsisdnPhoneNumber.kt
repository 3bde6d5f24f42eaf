/*
 * A PhoneNumber variant holding an Msisdn value, unlike OtherPhoneNumber's plain String.
 */
package sk.o2.mojeo2.ratedevents.data

import sk.o2.msisdn.Msisdn

data class MsisdnPhoneNumber(val value: Msisdn) : PhoneNumber()
