// The order detail of a SIM in delivery opens its activation; the serial number printed on
// the delivered SIM confirms it, the backend finishes the order and the activated screen shows.
package sk.o2.mojeo2.trackedorder.simactivation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.layOut
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SimActivationFromOrderDetailTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun theDeliveredSimIsActivatedWithItsSerialNumber() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/orders/detail/SEC-100"))
        val root = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().window.decorView
        fun shows(vararg texts: String) = awaitShown(root, *texts).let { assertTrue(it.toString(), it.containsAll(texts.toList())) }
        shows("SIM card in delivery", "Activate SIM")
        tapText(root, "Activate SIM")

        shows("Where do I find the number?")
        // One field a digit; frames between them let the focus move on to the next field.
        val fields = semanticsNodes(root).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        fun type(i: Int, text: String) {
            fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); layOut(root) }
        }
        "4829".forEachIndexed { i, digit -> type(i, "$digit") }
        // A deleted digit leaves its field empty, ready for the right one.
        type(3, "")
        assertEquals("", semanticsNodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }[3])
        type(3, "1")
        tapText(root, "Activate SIM")

        shows("Your SIM card is ready")
        val order = backend.state.section("sim")["orders"]!!.jsonArray.map { it.jsonObject }
            .single { it["secureOrderNumber"]!!.jsonPrimitive.content == "SEC-100" }
        assertEquals(backend.calls.toString(), "FINISHED_IN_BACKENDS", order["orderStatus"]!!.jsonPrimitive.content)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
