package sk.o2.mojeo2.promotion.ui.tabs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sk.o2.compose.stateevents.StateEvent
import sk.o2.mojeo2.base.PromotionItemsTab

@RunWith(RobolectricTestRunner::class)
class PromotionItemsTabsScreenTest {

    // Reselecting the Rewards tab triggers the scroll to the top; the screen scrolls and consumes it.
    @Test
    fun aTriggeredScrollToTopIsConsumedByTheScreen() {
        var consumed = false
        val state = PromotionItemsTabsViewModel.State(
            scratchCardItems = emptyList(),
            giftItems = emptyList(),
            unseenScratchCardIds = emptySet(),
            unseenGiftIds = emptySet(),
            scratchCardRefreshDay = null,
            isSyncProcessing = false,
            scrollToTopEvent = StateEvent.Triggered,
            selectedTab = PromotionItemsTab.GIFTS,
        )
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ScreenBody(state, {}, {}, {}, scrollToTopConsumed = { consumed = true })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(consumed)
    }
}
