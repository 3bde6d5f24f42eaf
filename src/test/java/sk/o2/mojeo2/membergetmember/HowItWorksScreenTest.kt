package sk.o2.mojeo2.membergetmember

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.mojeo2.screenTexts
import sk.o2.text.Texts

@RunWith(RobolectricTestRunner::class)
class HowItWorksScreenTest {

    @After
    fun tearDown() {
        Texts.impl = null
    }

    @Test
    fun theSheetIsTitledHowItWorks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The texts come from the app's string resources, as the app reads them.
        Texts.impl = object : Texts.Impl {
            override fun get(id: Int) = activity.getString(id)
            override fun formatOneArg(id: Int, arg: String) = activity.getString(id, arg)
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = activity.getString(id, arg1, arg2)
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = activity.getString(id, arg1, arg2, arg3)
        }
        activity.setContent { showLinkDialog(openLink = {}) }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = screenTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Ako to funguje" in shown)
    }
}
