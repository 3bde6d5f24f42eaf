// A stand-in replacement for the operator's backend, for local runs and tests: the intro screen's
// data (sk.o2.mojeo2.intro.dashboard.data.IntroDataApiClient,
// GET {baseUrl}documents/d/guest/config_visitor_dashboard.json -> ApiIntroData) and the images it
// names (GET assets/{name}: a plain PNG in a colour taken from the name).
// State section "introDashboard": the ApiIntroData JSON; "{base}" in its strings becomes this
// server's address.
package stubs.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

internal fun Router.introRoutes(state: BackendState) {
    get("documents/d/guest/config_visitor_dashboard.json") { call ->
        Reply.json(call.resolve(state.section("introDashboard")))
    }
    get("assets/{name}") { call ->
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(call.param("name").hashCode() and 0xFFFFFF)
            fillRect(0, 0, 64, 64)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        Reply(200, png, "image/png")
    }
}
