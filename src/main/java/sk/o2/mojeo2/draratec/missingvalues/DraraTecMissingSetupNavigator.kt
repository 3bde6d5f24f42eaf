/*
 * Marker interface with no members, implemented by the missing-setup dialog controller.
 */
package sk.o2.mojeo2.draratec.missingvalues

interface DraraTecMissingSetupNavigator
