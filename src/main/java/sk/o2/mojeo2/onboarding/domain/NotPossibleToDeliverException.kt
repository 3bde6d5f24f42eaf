/*
 * Runtime exception with a fixed message: the chosen delivery method cannot deliver.
 */
package sk.o2.mojeo2.onboarding.domain

class NotPossibleToDeliverException : RuntimeException("It is not possible to deliver with the entered delivery method.")
