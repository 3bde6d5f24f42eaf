package sk.o2.mojeo2.securedurl

import android.content.Intent
import android.net.Uri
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
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp

// The deeplink/other/password-change link opens the operator's change-password page signed in with a
// fresh user JWT (UrlAuthorizer) in a custom tab; the security deep link opens the security page
// with the link's parameters.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SecuredUrlThroughDeepLinkTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun thePasswordChangeLinkOpensTheSignedInPage() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/other/password-change"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val page = Uri.parse(awaitStartedActivity(activity).dataString)
        assertEquals("/jwt-prihlasenie", page.path)
        assertTrue(page.toString(), page.getQueryParameter("token")!!.isNotEmpty())
        assertTrue(page.toString(), page.getQueryParameter("referrerUrl")!!.contains("zmena-hesla"))
        assertTrue(backend.calls.toString(), backend.calls.any { it.contains("api/jwt/user/1.0.0") })
    }

    @Test
    fun theSecurityLinkHandsItsParametersToTheSecurityPage() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/o2-security?service=antivirus"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val page = Uri.parse(awaitStartedActivity(activity).dataString)
        assertEquals("/jwt-prihlasenie", page.path)
        val referrer = Uri.parse(page.getQueryParameter("referrerUrl"))
        assertTrue(referrer.toString(), referrer.path!!.endsWith("/operator-security"))
        assertEquals("antivirus", referrer.getQueryParameter("service"))
    }

    @Test
    fun theSecurityLinkKeepsAnEncodedAmpersandInItsValue() {
        signInBackendUser()
        setForeground(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/o2-security?service=calls%26sms"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        val page = Uri.parse(awaitStartedActivity(activity).dataString)
        val referrer = Uri.parse(page.getQueryParameter("referrerUrl"))
        assertEquals("calls&sms", referrer.getQueryParameter("service"))
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
