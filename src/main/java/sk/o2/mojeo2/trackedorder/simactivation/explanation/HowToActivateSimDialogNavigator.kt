/*
 * Marker interface with no members, implemented by the explanation dialog controller.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation

interface HowToActivateSimDialogNavigator
