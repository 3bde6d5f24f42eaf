package com.dynatrace.agent.userinteraction.model

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DTBasicTextModifierTest {

    @Test
    fun composeCreatesItsNodeAndLaysTheBoxOut() {
        var laidOut = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Box(Modifier.then(DTBasicTextModifier()).onGloballyPositioned { laidOut = true })
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(laidOut)
    }
}
