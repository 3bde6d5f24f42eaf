/*
 * Draws one list item: a spacer built from itemSpacing, then a text button whose click runs the
 * callback given at construction.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.resourceTextButton
import sk.o2.mojeo2.base.theme.itemSpacing

// List item with a spacer followed by the button that adds a new attachment.
internal class NewAttachmentButtonItem(private val onNewAttachmentClick: () -> Unit) :
    (LazyItemScope, Composer?, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // The parameter is nullable, but a null composer makes this cast throw.
        val `$composer` = p2 as Composer
        val `$changed` = p3
        // Example: with changed 16, (16 and 0x11) equals 16 and the second argument is false; with
        // changed 17 or 0, it is true.
        if (`$composer`.p(`$changed` and 1, `$changed` and 0x11 != 16)) {
            SpacerKt.a(
                `$composer`,
                SizeKt.f(Modifier.Companion.v, itemSpacing),
            )
            // The text is passed as a resource id and the click callback is forwarded unchanged.
            resourceTextButton(
                text = 2131887212,
                icon = null,
                isFullWidth = false,
                appearance = null,
                onClick = onNewAttachmentClick,
                `$composer` = `$composer`,
                `$changed` = 0x0,
                `$default` = 0xd,
            )
        } else {
            // Taken when the check above returns false; nothing is drawn here.
            `$composer`.E()
        }
    }
}
