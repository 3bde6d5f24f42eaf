package sk.o2.mojeo2.emailverification.domain

/**
 * Abstraction for verifying whether an email domain is acceptable.
 */
public interface EmailDomainVerifier {
}
