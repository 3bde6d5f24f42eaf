// A stand-in replacement for the operator's backend, for local runs and tests: the app texts
// (sk.o2.text.sync.TextsApiClient): GET api/texts?filename=mo2_app_strings.json and
// GET api/texts/2.0.0?application=NAME answer {key: text} with an ETag; a matching If-None-Match
// gets 304. State section "texts": {filename or application: {key: text}}.
package stubs.backend

import java.security.MessageDigest
import kotlinx.serialization.json.JsonObject

internal fun Router.textsRoutes(state: BackendState) {
    get("api/texts") { call -> texts(call, state, call.query("filename"), "filename") }
    get("api/texts/2.0.0") { call -> texts(call, state, call.query("application"), "application") }
}

private fun texts(call: Call, state: BackendState, name: String?, parameter: String): Reply {
    if (name == null) return Reply.error(400, "Missing parameter $parameter")
    val texts = state.section("texts")[name] as? JsonObject ?: return Reply.error(404, "No texts for $name")
    val etag = "\"" + MessageDigest.getInstance("SHA-256").digest(texts.toString().encodeToByteArray())
        .take(8).joinToString("") { "%02x".format(it) } + "\""
    val headers = mapOf("ETag" to etag)
    return if (call.header("If-None-Match") == etag) Reply.empty(304, headers) else Reply.json(texts, headers = headers)
}
