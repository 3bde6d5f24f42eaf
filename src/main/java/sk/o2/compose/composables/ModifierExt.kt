/*
 * Modifier extensions for test tags, tap handling that splits into previous and next zones, and
 * scroll redistribution. The scroll redistribution feeds upward scroll into a given ScrollState
 * before the child sees it. It also adds a clickable with a selection-dependent accessibility
 * label.
 */
package sk.o2.compose.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import sk.o2.text.Texts

// Presses shorter than this (in milliseconds) count as clicks.
private const val LongPressDurationThreshold = 200L

// Clicks right of this share of the width go to the next item.
private const val RightSideThreshold = 0.3

/**
 * The semantics test tag lets UI tests find this node.
 */
fun Modifier.withTestTag(tag: String): Modifier = semantics {
    testTag = tag
}

/**
 * Same as [withTestTag].
 */
fun Modifier.testTag(tag: String): Modifier = withTestTag(tag)

fun Modifier.detectPressOrClick(
    onIsPressedChange: (Boolean) -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
): Modifier = pointerInput(Unit) {
    // The width in pixels is read when the gesture block starts and is used to split the tap
    // zones.
    val width = size.width

    // The time is measured from press to release, and only releases within 200 ms trigger a
    // navigation callback. Every press still toggles the pressed state on and then off.
    detectTapGestures(
        onPress = { offset ->
            val startTime = System.currentTimeMillis()
            onIsPressedChange(true)

            tryAwaitRelease()

            val releaseTime = System.currentTimeMillis()
            val isClick = (releaseTime - startTime < LongPressDurationThreshold)

            if (isClick) {
                // With a width of 1000, taps with x above 300 go next and taps at 300 or less go
                // previous.
                if (offset.x > width * RightSideThreshold) {
                    onNextClick()
                } else {
                    onPreviousClick()
                }
            }

            onIsPressedChange(false)
        },
    )
}

@Composable
fun Modifier.dynamicScrollAdjustment(scrollState: ScrollState): Modifier {
    val connection = remember {
        object : NestedScrollConnection {
            /**
             * A positive y, meaning the finger moves down, passes through untouched so the child
             * handles it.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y > 0) return Offset.Zero
                // The sign is flipped because ScrollState deltas run opposite to nested-scroll
                // offsets. For example, available.y of -30 becomes 30.
                val delta = -available.y
                val consumed = scrollState.dispatchRawDelta(delta)
                // It reports back only what the ScrollState actually took, so the child receives
                // the rest.
                return Offset(0f, -consumed)
            }
        }
    }
    return nestedScroll(connection)
}

/**
 * It picks one of two string resources as the click label depending on isSelected.
 */
fun Modifier.clickableWithDescription(
    isSelected: Boolean,
    onClick: () -> Unit,
) =
    clickable(
        onClickLabel = Texts.getText(
            if (isSelected) {
                2131887563
            } else {
                2131887564
            },
        ),
        onClick = onClick,
    ).semantics {
        // This exposes the selection state to accessibility services alongside the label.
        this.selected = isSelected
    }
