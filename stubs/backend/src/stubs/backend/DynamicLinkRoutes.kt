// A stand-in replacement for the operator's backend, for local runs and tests: dynamic links
// (sk.o2.dynamiclink.DynamicLinkApiClientImpl, POST api/dynamic-link/1.0.0?serviceProvider=&link=
// -> DynamicLinkResponse {deeplink, androidMinVersion, utmParams: [{name, value}]}, 404 when the
// link is unknown). State section "dynamicLinks": {link path (with query): DynamicLinkResponse};
// its deeplink is a whole app link (mojeo2sk://deeplink/...), which the app routes as it reads it.
package stubs.backend

import kotlinx.serialization.json.JsonObject

internal fun Router.dynamicLinkRoutes(state: BackendState) {
    post("api/dynamic-link/1.0.0") { call ->
        val link = call.query("link") ?: return@post Reply.error(400, "link is required")
        val target = state.section("dynamicLinks")[link] as? JsonObject
            ?: return@post Reply.error(404, "Unknown link $link")
        Reply.json(call.resolve(target))
    }
}
