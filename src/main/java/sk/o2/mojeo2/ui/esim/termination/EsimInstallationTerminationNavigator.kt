/*
 * Marker interface with no members, which the termination controller implements so it can pass
 * itself as internalNavigator.
 */
package sk.o2.mojeo2.ui.esim.termination

interface EsimInstallationTerminationNavigator
