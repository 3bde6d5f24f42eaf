/*
 * Marker interface that the completion controller implements; it declares no members.
 */
package sk.o2.mojeo2.ui.esim.complete

internal interface EsimInstallationCompleteNavigator
