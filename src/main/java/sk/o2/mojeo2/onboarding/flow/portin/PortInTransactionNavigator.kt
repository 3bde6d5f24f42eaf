/*
 * Marker type that the port-in controller implements, with no members.
 */
package sk.o2.mojeo2.onboarding.flow.portin

interface PortInTransactionNavigator {}
