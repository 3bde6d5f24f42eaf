package sk.o2.mojeo2.base.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    @Test
    fun contentColorFollowsTheBackgroundTheThemeIsGiven() {
        val seen = mutableMapOf<String, Color>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Theme { seen["background"] = LocalContentColor.current }
            AppTheme({ MaterialTheme.colors.primary }) {
                seen["primary"] = LocalContentColor.current
                seen["themed"] = themedColor(MaterialTheme.colors.primary)
                seen["strongGray"] = strongGray.copy(alpha = LocalContentAlpha.current)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(darkText, seen["background"])
        assertEquals(white, seen["primary"])
        // The theme's own primary resolves to strongGray, at the current content alpha.
        assertEquals(seen["strongGray"], seen["themed"])
    }
}
