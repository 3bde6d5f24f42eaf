/*
 * Declares an interface with no members, so implementers take on no required methods.
 */
package sk.o2.mojeo2.onboarding.domain

interface DeliveryAndPaymentRepository
