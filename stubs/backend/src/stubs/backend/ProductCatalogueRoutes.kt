// A stand-in replacement for the operator's backend, for local runs and tests: the product
// catalogue (sk.o2.productcatalogue.ProductCatalogueApiClient). GET api/productCatalogue/1.0.0
// ?serviceProvider=NAME answers {productCatalogue: catalogue} with an ETag; a matching If-None-Match
// gets 304. State section "productCatalogue": {serviceProvider: the one provider served,
// catalogue: ApiProductCatalogue JSON (products, tariffs with "type" TariffFull/TariffLite, urls, ...)}.
package stubs.backend

import java.security.MessageDigest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

private const val SECTION = "productCatalogue"

internal fun Router.productCatalogueRoutes(state: BackendState) {
    get("api/productCatalogue/1.0.0") { call ->
        val section = state.section(SECTION)
        val provider = call.query("serviceProvider")
            ?: return@get Reply.error(400, "Missing serviceProvider", "MISSING_PARAMETER")
        if (provider != (section["serviceProvider"] as? JsonPrimitive)?.content) return@get Reply.error(404, "No catalogue for $provider")
        val body = buildJsonObject { put("productCatalogue", call.resolve(section.getValue("catalogue").jsonObject)) }
        val etag = "\"" + MessageDigest.getInstance("SHA-256").digest(body.toString().encodeToByteArray())
            .take(8).joinToString("") { "%02x".format(it) } + "\""
        val headers = mapOf("ETag" to etag)
        if (call.header("If-None-Match") == etag) Reply.empty(304, headers) else Reply.json(body, headers = headers)
    }
}
