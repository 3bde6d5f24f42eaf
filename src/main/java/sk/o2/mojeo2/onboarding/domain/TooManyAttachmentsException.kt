/*
 * Thrown to signal that too many attachments were uploaded.
 */
package sk.o2.mojeo2.onboarding.domain

public class TooManyAttachmentsException : RuntimeException("Too many attachments uploaded.")
