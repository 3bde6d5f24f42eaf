package sk.o2.mojeo2.about

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.awaitShown
import sk.o2.mojeo2.awaitTexts
import sk.o2.mojeo2.payment.awaitShown as awaitInWindows
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapSheetButton
import sk.o2.mojeo2.payment.windows
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText
import sk.o2.mojeo2.waitFor

// A long press on the More tab's version line opens the about dialog; it shows the build's
// version code, and its "Copy to clipboard" button copies the install id it shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AboutDialogThroughAppTest {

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
    fun theDialogShowsTheVersionCodeAndItsCopyButtonCopiesTheInstallId() {
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()
        val root = activity.window.decorView
        awaitTexts(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        awaitShown(root, "My account")
        // Scrolls the version line into view (its tap does nothing), then long-presses it.
        assertTrue(tapText(root, "Version 1.0.0"))
        val version = semanticsNodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Version 1.0.0" } }
        generateSequence(version) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .config[SemanticsActions.OnLongClick].action!!.invoke()

        awaitInWindows(root, "Install ID", "Copy to clipboard")
        fun shownId() = windows(root).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.installId) }?.text?.toString().orEmpty()
        waitFor { shownId().isNotEmpty() }
        val installId = shownId()
        assertTrue(installId.isNotEmpty())
        // The manifest gives the build's version code, 1.
        assertEquals("1", windows(root).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.versionCode) }?.text?.toString())
        tapSheetButton(root, "Copy to clipboard")
        val clipboard = activity.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(installId, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
