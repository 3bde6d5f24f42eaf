/*
 * Declares no members; FaceCaptureInstructionsController implements it.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions

interface FaceCaptureInstructionsNavigator
