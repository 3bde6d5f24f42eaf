/*
 * Marker interface with no members, implemented by the processing dialog controller.
 */
package sk.o2.mojeo2.draratec.globalprocessing

internal interface DraraTecGlobalProcessingNavigator
