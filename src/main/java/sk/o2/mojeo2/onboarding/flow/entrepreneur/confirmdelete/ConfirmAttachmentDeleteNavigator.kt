/*
 * Marker interface, with no members, that the delete-confirmation controller implements.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete

interface ConfirmAttachmentDeleteNavigator {}
