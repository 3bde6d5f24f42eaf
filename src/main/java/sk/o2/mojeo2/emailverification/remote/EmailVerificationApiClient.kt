/*
 * Internal email-verification client type with no members of its own.
 */
package sk.o2.mojeo2.emailverification.remote

internal interface EmailVerificationApiClient
