/*
 * Composable row content for buttons: it casts its three arguments to the RowScope, the Composer
 * and the changed-flags Int, then draws the label with its optional icon through labelWithIcon.
 * Every kind runs the same body, so kind does not change what is drawn.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Row content shared by filled, text and outlined buttons, built from [text] and [iconRes].
 */
class RowButtonLambda(
    @JvmField val kind: Int,
    @JvmField val iconRes: Int?,
    @JvmField val text: String,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        var changed = p3 as Int
        when (kind) {
            0 -> {
                // When neither the 2 bit nor the 4 bit is set, one of them is added depending on L
                // for the scope, so changed 1 becomes 3 or 5. The following test masks 0x13
                // against 18, so 18 gives false and 19 gives true.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    // Only the bits in 0xe pass on, which drops the lowest bit and every bit above
                    // 8; changed 0x13 passes 2.
                    labelWithIcon(scope, text, iconRes, composer, changed and 0xe)
                } else {
                    composer.E()
                }
            }
            1 -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    labelWithIcon(scope, text, iconRes, composer, changed and 0xe)
                } else {
                    composer.E()
                }
            }
            2 -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    labelWithIcon(scope, text, iconRes, composer, changed and 0xe)
                } else {
                    composer.E()
                }
            }
            else -> {
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.L(scope)) 4 else 2)
                }
                if (composer.p(changed and 1, (changed and 0x13) != 18)) {
                    labelWithIcon(scope, text, iconRes, composer, changed and 0xe)
                } else {
                    composer.E()
                }
            }
        }
        return Unit
    }
}
