/*
 * Exposes the app-scoped kotlinx Json instance to code that uses this component.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated

import com.squareup.anvil.annotations.ContributesTo
import kotlinx.serialization.json.Json
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface JsonComponent {
    val json: Json
}
