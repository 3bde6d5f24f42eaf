package sk.o2.mojeo2.ui.esim.eligibility

import android.telephony.euicc.EuiccManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText as tapLast
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText

// With the eSIM transfer offered, the More tab's "Move eSIM to this phone" checks eligibility,
// sends the PIN, and the right PIN leads on to the installation on this phone.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EsimInstallationFromMoreTabTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    private var screen: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        stopApp()
    }

    @Test
    fun theMoreTabLeadsThroughEligibilityAndPinToTheInstallation() {
        backend.state.merge("config", buildJsonObject { put("API.mo2.eSIMTransfer.prepaid.enabled", true) })
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        awaitShown(root, "My account")
        val item = activity.getString(R.string.id_7f120924)
        assertTrue(tapText(root, item))

        val eligible = awaitShown(root, "Install eSIM in this phone", "Install eSIM")
        assertTrue(eligible.toString(), eligible.containsAll(listOf("Install eSIM in this phone", "Install eSIM")))
        assertTrue(backend.calls.toString(), "GET /api/esimOrderChangeSim/1.0.0/test" in backend.calls)
        assertTrue(tapText(root, "Install eSIM"))

        val pin = awaitShown(root, "Enter the code from the SMS")
        assertTrue(pin.toString(), "Enter the code from the SMS" in pin)
        "4821".forEachIndexed { index, digit ->
            val fields = semanticsNodes(root).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(digit.toString()))
            awaitShown(root)
        }
        assertTrue(tapText(root, "Continue"))
        val installing = awaitShown(root, "The eSIM will be downloaded and installed in this phone. Stay connected to the internet.")
        assertTrue(installing.toString(), "The eSIM will be downloaded and installed in this phone. Stay connected to the internet." in installing)
        assertTrue(backend.calls.toString(), backend.calls.any { it.startsWith("POST /api/esimOrderChangeSim/1.0.0/verifyPIN") })

        // The profile goes onto this phone's eUICC and the new SIM's PIN and PUK are shown.
        tapLast(root, "Install eSIM")
        val done = awaitShown(root, "PIN", "1234", "PUK", "12345678")
        assertTrue(done.toString(), done.containsAll(listOf("PIN", "1234", "PUK", "12345678")))
        assertTrue(backend.calls.toString(), "POST /api/esimOrderChangeSim/1.0.0/confirm" in backend.calls)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
