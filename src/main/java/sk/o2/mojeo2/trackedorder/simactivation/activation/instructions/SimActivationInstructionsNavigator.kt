/*
 * Marker interface with no members, implemented by the instructions dialog controller.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions

interface SimActivationInstructionsNavigator
