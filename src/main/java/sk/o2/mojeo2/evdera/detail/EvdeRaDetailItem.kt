/*
 * Common supertype of the detail row classes; it declares no members.
 */
package sk.o2.mojeo2.evdera.detail

abstract class EvdeRaDetailItem
