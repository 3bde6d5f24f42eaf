/*
 * Unchecked exception with a fixed message for an oversized attachment.
 */
package sk.o2.mojeo2.onboarding.domain

public class AttachmentTooLargeException : RuntimeException("The attached file is too large.")
