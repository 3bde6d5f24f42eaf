/*
 * Holds one app-wide Json instance, which is used here to decode error bodies.
 */
package sk.o2.net

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.serialization.json.Json

@Inject
@SingleIn(AppScope::class)
class ApiHelper(
    val json: Json,
)
