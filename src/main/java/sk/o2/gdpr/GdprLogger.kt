/*
 * Logs one audit entry and returns the Uuid assigned to it.
 */
package sk.o2.gdpr

import kotlin.uuid.Uuid

interface GdprLogger {
    suspend fun log(entry: GdprLogEntry): Uuid
}
