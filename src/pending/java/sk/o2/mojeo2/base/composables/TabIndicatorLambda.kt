/*
 * Draws the selected-tab indicator. It reads the position at the stored index from the list passed
 * first, then hands RoundedBackground a composed modifier for that position together with the
 * stored color.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValueKt

/**
 * Selected-tab indicator: draws the rounded indicator at the tab with [index] in [color].
 */
class TabIndicatorLambda(
    @JvmField val index: Int,
    @JvmField val color: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tabPositions = p1 as List<*>
        val composer = p2 as Composer
        // An index outside the list throws IndexOutOfBoundsException.
        val position = tabPositions[index] as TabPosition
        val inspectorInfo = InspectableValueKt.a()
        val factory = androidx.compose.material.d2_2(2, position)
        RoundedBackground(ComposedModifierKt.composed(Modifier, inspectorInfo, factory), color, composer, 0)
        return Unit
    }
}
