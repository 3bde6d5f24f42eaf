package sk.o2.mojeo2.bundling

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.waitFor
import sk.o2.mojeo2.bundling.bundling.di.BundlingControllerGraph
import stubs.backend.Backend

/**
 * Makes the seeded subscriber 1001 postpaid wherever the backend names it: the user's party, the
 * complex (with the postpaid fields the app requires) and the group sharing data, where the app
 * finds itself by "1001:postpaid" (its admin member "Jana" in the seeded group "Family").
 */
fun Backend.makeSubscriber1001Postpaid() {
    for (name in listOf("party", "complex", "userGroups")) state[name] = state[name]!!.postpaid()
}

private fun JsonElement.postpaid(): JsonElement = when (this) {
    is JsonArray -> JsonArray(map { it.postpaid() })
    is JsonObject -> {
        val obj = JsonObject(mapValues { it.value.postpaid() })
        if (obj["subscriberId"]?.jsonPrimitive?.content != "1001") obj
        else if ("startOfBC" !in obj) JsonObject(obj + ("subscriberType" to JsonPrimitive("postpaid")))
        else JsonObject(obj + mapOf(
            "subscriberType" to JsonPrimitive("postpaid"), "BACuRefNo" to JsonPrimitive(5001), "BAName" to JsonPrimitive("Jan Novak"),
            "startOfBC" to JsonPrimitive("2026-12-01"), "endOfBC" to JsonPrimitive("2026-12-31"), "daysTillEndOfBC" to JsonPrimitive(15),
            "isChangedTariffInCurrentBc" to JsonPrimitive(false),
            "tariffs" to JsonArray(obj["tariffs"]!!.let { it as JsonArray }.map { JsonObject(it.jsonObject + ("tariffTypeEnum" to JsonPrimitive("POSTPAID"))) }),
        ))
    }
    else -> this
}

/** Waits (up to 30 s, moving the clock) until the app has called a route containing [route]. */
fun awaitCall(backend: Backend, route: String) {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline && backend.calls.none { route in it }) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    check(backend.calls.any { route in it }) { "No call to $route: ${backend.calls}" }
}

/**
 * Waits until the app has fetched the groups and stored them. The group screen closes itself when
 * it finds no group once the sync is over, so it is opened only after the stored group shows.
 */
fun awaitGroupSynced(backend: Backend) {
    awaitCall(backend, "userGroups")
    waitFor(30_000) { isGroupStored() }
    check(isGroupStored()) { "The app stored no group sharing data" }
}

private fun isGroupStored(): Boolean = runBlocking {
    val factory = Graphs.findGraph(BundlingControllerGraph::class)?.bundlingViewModelFactory ?: return@runBlocking false
    factory.bundlingRepository.observeBundlingOrNull().first() != null && !factory.userGroupRepository.syncState.first()
}
