/*
 * Empty class with no members, constructor parameters or behavior.
 */
package sk.o2.payment.nativeauthorizer

class GooglePayEnvironmentProvider
