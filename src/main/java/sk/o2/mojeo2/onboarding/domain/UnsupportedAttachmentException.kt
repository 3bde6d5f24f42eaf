/*
 * Signals an attachment whose MIME type is rejected, with a fixed message.
 */
package sk.o2.mojeo2.onboarding.domain

class UnsupportedAttachmentException : RuntimeException("Unsupported attachment mime type.")
