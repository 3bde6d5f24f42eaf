package sk.o2.mojeo2.bundling.invitemember.error

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.mojeo2.bundling.InviteBundlingMemberException.Type
import sk.o2.text.Texts

@RunWith(RobolectricTestRunner::class)
class InviteMemberErrorScreenTest {
    private val requested = mutableListOf<Int>()

    @Before
    fun setUp() {
        Texts.impl = object : Texts.Impl {
            override fun get(id: Int) = "text:$id".also { requested += id }
            override fun formatOneArg(id: Int, arg: String) = "text:$id:$arg"
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = "text:$id:$arg1:$arg2"
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = "text:$id"
        }
    }

    @After
    fun tearDown() {
        Texts.impl = null
    }

    /** The title, the button and the message the dialog asks for, in that order. */
    private fun textsOf(type: Type): List<Int> {
        requested.clear()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ErrorDialog(badgeText = null, errorType = type, onButtonClick = {}, onFaqClick = {})
        }
        shadowOf(Looper.getMainLooper()).idle()
        return requested.distinct()
    }

    @Test
    fun theBackendRefusalsShowTheTextsOfTheErrorTheyStandFor() {
        assertEquals(textsOf(Type.INVITING_SELF), textsOf(Type.ERROR_MEMBERSHIP_BLOCKED))
        assertEquals(textsOf(Type.EXISTS_IN_OTHER_GROUP), textsOf(Type.ERROR_MEMBERSHIP_ALREADY_IN_BUNDLE))
        // Too many members reads as a full group, under the shared OK button.
        assertEquals(listOf(2131886409, 2131886412, 2131886408), textsOf(Type.ERROR_MEMBERSHIP_TOO_MANY_MEMBERS))
        assertEquals(textsOf(Type.INCOMPATIBLE_TARIFF), textsOf(Type.GENERAL_BUNDLING_ERROR))
    }
}
