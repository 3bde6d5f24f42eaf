/*
 * Marker type implemented by the save-confirmation dialog controller.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave

internal interface ConfirmAttachmentSaveNavigator
