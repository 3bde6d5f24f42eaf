/*
 * Nested scroll connection that lets the child scroll and fling first, then claims everything left
 * over. Ancestors therefore receive no leftover scroll delta or fling velocity after the child.
 */
package sk.o2.compose.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/** ScrollConnection that consumes leftover scroll and fling velocity. */
class ConsumeLeftoverScrollConnection : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource) = Offset.Zero

    /**
     * Returning all of available reports it as consumed, so nothing remains for the parent.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) = available

    override suspend fun onPreFling(available: Velocity) = Velocity.Zero

    /**
     * Same rule for flings: the leftover velocity is claimed instead of passed upward.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity) = available
}
