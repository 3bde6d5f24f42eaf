/*
 * Exposes the app-wide Json instance from the AppScope graph to callers.
 */
package sk.o2.mojeo2.main

import com.squareup.anvil.annotations.ContributesTo
import kotlinx.serialization.json.Json
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface JsonComponent {
  val json: Json
}
