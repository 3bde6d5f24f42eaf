package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker

/**
 * Declares no members, so it serves only as a type.
 */
public interface AttachmentTypePickerNavigator
