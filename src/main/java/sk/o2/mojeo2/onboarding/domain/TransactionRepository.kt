package sk.o2.mojeo2.onboarding.domain

/**
 * Marker interface with no members.
 */
public interface TransactionRepository
