package sk.o2.base.view

import android.graphics.Insets
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsetFrameLayoutTest {

    @Test
    fun turningTopInsetOffDropsItFromPaddingWhileInsetsStayTheSame() {
        val layout = InsetFrameLayout(RuntimeEnvironment.getApplication())
        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build()
        layout.dispatchApplyWindowInsets(insets)
        assertEquals(50, layout.paddingTop)

        layout.setShouldInsetTop(false)
        layout.dispatchApplyWindowInsets(insets)

        assertEquals(0, layout.paddingTop)
    }
}
