/*
 * Marker interface with no members, implemented by the feedback dialog controller.
 */
package sk.o2.mojeo2.evdera.explanation

interface ExplanationFeedbackDialogControllerNavigator
