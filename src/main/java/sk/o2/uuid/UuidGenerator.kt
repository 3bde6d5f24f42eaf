/*
 * Source of new Uuid values; the shown binding returns random ones.
 */
package sk.o2.uuid

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

interface UuidGenerator {
    @OptIn(ExperimentalUuidApi::class)
    fun generate(): Uuid
}
