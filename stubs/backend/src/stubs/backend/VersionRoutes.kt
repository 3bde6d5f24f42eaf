// A stand-in replacement for the operator's backend, for local runs and tests: the version check
// (sk.o2.version.VersionCheckApiClientImpl, GET {apiUrl}version -> VersionResponse).
// State section "version": {"supported": true, "android": N, "androidTM": N, "androidRA": N}, the
// minimum version code of each project. The app counts itself supported when its version code is
// not below its project's minimum. With "supported": false the server answers, for every project,
// a minimum one above the version code the app sends in its User-Agent ("pkg/v1.2.3(vc45)/Android").
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

private val PROJECT_FIELDS = listOf("android", "androidTM", "androidRA")
private val VERSION_CODE = Regex("""\(vc(\d+)\)""")

internal fun Router.versionRoutes(state: BackendState) {
    get("version") { call ->
        val version = state.section("version")
        val supported = version["supported"]?.jsonPrimitive?.booleanOrNull ?: true
        // The caller's version code; without one, no version is accepted.
        val above = call.header("User-Agent")?.let { VERSION_CODE.find(it) }
            ?.groupValues?.get(1)?.toIntOrNull()?.plus(1) ?: Int.MAX_VALUE
        Reply.json(buildJsonObject {
            for (field in PROJECT_FIELDS) {
                val minimum = version[field]?.jsonPrimitive?.intOrNull
                put(field, when {
                    !supported -> JsonPrimitive(maxOf(minimum ?: 0, above))
                    minimum == null -> JsonNull
                    else -> JsonPrimitive(minimum)
                })
            }
        })
    }
}

/** Makes the version check answer that the calling app version is (not) supported. */
fun BackendState.setVersionSupported(supported: Boolean) {
    merge("version", buildJsonObject { put("supported", JsonPrimitive(supported)) })
}
