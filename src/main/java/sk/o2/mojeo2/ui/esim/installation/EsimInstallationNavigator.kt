/*
 * An interface with no members that the installation controller implements.
 */
package sk.o2.mojeo2.ui.esim.installation

internal interface EsimInstallationNavigator
