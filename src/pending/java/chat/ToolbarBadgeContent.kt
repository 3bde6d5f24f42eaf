/*
 * Composable lambda body for the main toolbar's icon badge, where kind selects one of two bodies.
 * Each body casts the second argument to the Composer and the third to the Int flags. It then runs
 * the same guard and either emits the badge text or animated content driven by the badge.
 */
package chat

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import sk.o2.mojeo2.base.theme.bodyBold
import sk.o2.mojeo2.main.ToolbarIconBadge
import sk.o2.mojeo2.main.ui.`ComposableSingletons$MainToolbarKt`

// kind 0 renders the badge count text, any other kind the animated content of the badged box
class ToolbarBadgeContent(
    private val badge: ToolbarIconBadge,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, kotlin.Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        intValue: Any?,
    ) {
        when (kind) {
                0 -> {
                    val badge2 = badge
                    val intValue2 = intValue as Int
                    val composer2 = p2 as Composer
                    // The guard passes bit 0 of the flags and whether bits 0 and 4 together differ
                    // from 16. Flags 16 gives 16 and 17 = 16, so false; flags 17 or 0 give true.
                    // When the call returns false, E runs instead of emitting anything.
                    if ((composer2.p(intValue2 and 1, intValue2 and 17 != 16))) {
                        // Kind 0 requires a ToolbarIconBadge.Count badge, since its count is read
                        // through a hard cast that fails for any other subtype.
                        TextKt.b(
                            (badge2 as ToolbarIconBadge.Count).count,
                            null,
                            MaterialTheme.a(composer2).d(),
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyBold(MaterialTheme.c(composer2)),
                            composer2,
                            0,
                            0,
                            65530,
                        )
                    } else composer2.E()
                    return
                }
                else -> {
                    val badge3 = badge
                    val intValue3 = intValue as Int
                    val composer3 = p2 as Composer
                    if ((composer3.p(intValue3 and 1, intValue3 and 17 != 16))) {
                        // The badge object itself goes in as the first argument, together with the
                        // shared animatedBadgeContent lambda; the nulls and the two trailing ints
                        // are passed through unchanged.
                        AnimatedContentKt.b(
                            badge3,
                            null,
                            null,
                            null,
                            null,
                            null,
                            `ComposableSingletons$MainToolbarKt`.animatedBadgeContent,
                            composer3,
                            1572864,
                            62,
                        )
                    } else composer3.E()
                    return
                }
            }
    }
}
