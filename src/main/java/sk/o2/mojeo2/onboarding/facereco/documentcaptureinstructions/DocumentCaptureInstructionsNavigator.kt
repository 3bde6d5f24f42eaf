/*
 * Declares a memberless interface that DocumentCaptureInstructionsController implements.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcaptureinstructions

interface DocumentCaptureInstructionsNavigator
