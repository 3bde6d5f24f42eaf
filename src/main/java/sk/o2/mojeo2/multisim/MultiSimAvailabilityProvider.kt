/*
 * Declares a member-less interface, bound in subscriber scope by MultiSimAvailabilityProviderImpl.
 */
package sk.o2.mojeo2.multisim

interface MultiSimAvailabilityProvider
