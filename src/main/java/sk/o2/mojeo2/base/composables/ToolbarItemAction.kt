/*
 * Models the single trailing toolbar action as an icon or a text button, with its enabled state
 * and click handler.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.DrawableRes

sealed class ToolbarItemAction {

    data class Icon(
        @DrawableRes val resId: Int,
        val contentDescription: String,
        val isEnabled: Boolean = true,
        val onClick: () -> Unit
    ) : ToolbarItemAction()

    /**
     * Here isEnabled has no default, unlike Icon.
     */
    data class Text(
        val value: String,
        val isEnabled: Boolean,
        val onClick: () -> Unit
    ) : ToolbarItemAction()
}
