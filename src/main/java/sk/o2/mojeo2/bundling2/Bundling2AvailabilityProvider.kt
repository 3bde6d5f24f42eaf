/*
 * Gives a single yes-or-no answer on whether Bundling2 is available.
 */
package sk.o2.mojeo2.bundling2

interface Bundling2AvailabilityProvider {

    fun isAvailable(): Boolean
}
