/*
 * Empty navigator contract that the instructions controller implements.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions

interface LivenessCheckInstructionsNavigator {
}
