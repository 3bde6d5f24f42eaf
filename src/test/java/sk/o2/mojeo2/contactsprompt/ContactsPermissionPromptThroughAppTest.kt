package sk.o2.mojeo2.contactsprompt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor

// On the credit top-up, picking a number from contacts asks for the contacts permission; denied
// (for good), it opens the contacts permission prompt, which "Continue without contacts" closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContactsPermissionPromptThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aDeniedContactsPermissionOnTheTopUpOpensThePrompt() {
        signInBackendUser()
        setForeground(true)
        val activity = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/credit")),
        ).setup().get()
        val root = activity.window.decorView
        val pick = "Pick from contacts"
        awaitShown(root, pick)
        tapText(root, pick)

        // The system's permission dialog; the user denies.
        val request = awaitStartedActivity(activity)
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList())
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.READ_CONTACTS))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        val prompt = "Pick numbers from your contacts"
        awaitShown(root, prompt, "Continue without contacts")

        tapText(root, "Continue without contacts")
        waitFor { prompt !in shownTexts(root) }
        assertFalse(shownTexts(root).toString(), prompt in shownTexts(root))
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
