/*
 * Declares the API call that returns the minimum supported app version code.
 */
package sk.o2.version

interface VersionCheckApiClient {
    suspend fun minVersion(): Int
}
