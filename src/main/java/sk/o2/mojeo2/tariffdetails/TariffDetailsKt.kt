/*
 * Fixed tariff group ids that a tariff's groupId can be compared against.
 */
package sk.o2.mojeo2.tariffdetails

val fenixProgramGroup = TariffGroupId("FENIX_PROGRAM")
val tvProgramGroup = TariffGroupId("TV_PROGRAM")
val juniorProgramGroup = TariffGroupId("JUNIOR_PROGRAM")
