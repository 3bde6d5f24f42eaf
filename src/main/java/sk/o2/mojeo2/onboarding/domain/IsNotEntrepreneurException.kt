/*
 * Runtime exception with a fixed message: the found customer type is not Entrepreneur.
 */
package sk.o2.mojeo2.onboarding.domain

class IsNotEntrepreneurException : RuntimeException("The found customer type is not Entrepreneur.")
