/*
 * Pairs an email address with its verification status as one value.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.EmailVerificationStatus

data class EmailVerification(val email: String, val status: EmailVerificationStatus)
