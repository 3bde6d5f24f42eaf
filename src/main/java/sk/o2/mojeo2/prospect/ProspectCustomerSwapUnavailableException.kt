/*
 * Signals that the fetched party has no customer to swap to.
 */
package sk.o2.mojeo2.prospect

public class ProspectCustomerSwapUnavailableException : RuntimeException()
