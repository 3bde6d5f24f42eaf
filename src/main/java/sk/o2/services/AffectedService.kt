/*
 * Holds just the name of a service, compared by value.
 */
package sk.o2.services

data class AffectedService(val name: String)
