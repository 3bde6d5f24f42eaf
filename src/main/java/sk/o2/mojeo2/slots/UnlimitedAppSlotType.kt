/*
 * Declares an interface with no members, usable only as a marker type.
 */
package sk.o2.mojeo2.slots

interface UnlimitedAppSlotType
