/*
 * Marker interface with no members; the limits dialog controller implements it.
 */
package sk.o2.mojeo2.draratec.description

internal interface DraraTecLimitsDescriptionNavigator
