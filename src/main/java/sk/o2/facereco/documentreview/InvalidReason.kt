package sk.o2.facereco.documentreview

/**
 * Sealed, so every reason type must be declared in this module and package.
 */
internal sealed interface InvalidReason
