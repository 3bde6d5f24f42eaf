/*
 * App-scoped injectable holder of the Json instance that decodes BFF error bodies.
 */
package sk.o2.bffapihelper

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.serialization.json.Json

@SingleIn(AppScope::class) @Inject public class BffApiHelper(public val json: Json)
