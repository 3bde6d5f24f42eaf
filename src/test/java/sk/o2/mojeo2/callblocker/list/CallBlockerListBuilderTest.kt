package sk.o2.mojeo2.callblocker.list

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.callblocker.CallBlocker
import sk.o2.mojeo2.screenTexts
import sk.o2.text.Texts

@RunWith(RobolectricTestRunner::class)
class CallBlockerListBuilderTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Before
    fun setUp() {
        Texts.impl = object : Texts.Impl {
            override fun get(id: Int) = activity.getString(id)
            override fun formatOneArg(id: Int, arg: String) = activity.getString(id, arg)
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = activity.getString(id, arg1, arg2)
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = activity.getString(id, arg1, arg2, arg3)
        }
    }

    @After
    fun tearDown() {
        Texts.impl = null
    }

    @Test
    fun theListTitleAndTheBlockedCallsShowUnderTheHeader() {
        val state = CallBlockerViewModel.State(
            CallBlocker.State.Enabled(osRoleGranted = true),
            listOf(HeaderItem(isActive = true), ListTitleItem, BlockedCallItem(0L, listOf("+421 900 111 222"))),
        )
        activity.setContent { LazyColumn(content = CallBlockerListBuilder(state) {}) }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = screenTexts(activity.window.decorView)
        assertTrue("$shown", shown.containsAll(listOf("Blocked calls", "+421 900 111 222")))
    }
}
