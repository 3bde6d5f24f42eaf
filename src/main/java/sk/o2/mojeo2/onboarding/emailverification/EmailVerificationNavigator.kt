/*
 * Declares an empty navigator interface that EmailVerificationController implements.
 */
package sk.o2.mojeo2.onboarding.emailverification

public interface EmailVerificationNavigator
