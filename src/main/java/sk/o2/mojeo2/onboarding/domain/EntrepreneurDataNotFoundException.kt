/*
 * Runtime exception for missing entrepreneur data, with a message the caller supplies.
 */
package sk.o2.mojeo2.onboarding.domain

class EntrepreneurDataNotFoundException(message: String) : RuntimeException(message)
