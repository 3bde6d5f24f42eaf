/*
 * The sealed root of MsisdnPhoneNumber and OtherPhoneNumber, so a when over it can be exhaustive.
 */
package sk.o2.mojeo2.ratedevents.data

sealed class PhoneNumber
