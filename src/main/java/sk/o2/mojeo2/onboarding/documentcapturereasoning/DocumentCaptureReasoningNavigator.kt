/*
 * Marker interface with no members, implemented by the dialog controller.
 */
package sk.o2.mojeo2.onboarding.documentcapturereasoning

interface DocumentCaptureReasoningNavigator
