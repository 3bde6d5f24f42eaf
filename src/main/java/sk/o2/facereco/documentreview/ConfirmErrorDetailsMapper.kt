package sk.o2.facereco.documentreview

/**
 * Marker interface with no members to implement.
 */
public interface ConfirmErrorDetailsMapper
