/*
 * Implements SelectionAdjustment, with a picking the variant. Variant 0 keeps the raw offsets, and
 * 1 passes them through SelectionAdjustmentKt.e. Variants 2 and 3 snap through
 * SelectionAdjustmentKt.a with the Word and Paragraph boundary functions. Any other value
 * recomputes only one anchor of the previous selection. Every variant except 2 and 3 casts the
 * layout to SingleSelectionLayout, so other layouts fail the cast there.
 */
package androidx.compose.foundation.text.selection

import android.view.textclassifier.TextClassifier

class l_2(@JvmField val a: Int) : SelectionAdjustment {

    override fun a(layout: SelectionLayout): Selection {
        when (this.a) {
            0 -> {
                val single = layout as SingleSelectionLayout
                val info = single.e
                // The selection counts as reversed only when the layout reports CROSSED.
                return Selection(info.a(info.c), info.a(info.d), single.a() == CrossStatus.CROSSED)
            }
            1 -> {
                val single = layout as SingleSelectionLayout
                val info = single.e
                return SelectionAdjustmentKt.e(
                        Selection(info.a(info.c), info.a(info.d), single.a() == CrossStatus.CROSSED), layout)
            }
            2 -> return SelectionAdjustmentKt.a(layout, `SelectionAdjustment$Companion$Word$1$1`.a)
            3 -> return SelectionAdjustmentKt.a(layout, `SelectionAdjustment$Companion$Paragraph$1$1`.a)
            else -> {
                val single = layout as SingleSelectionLayout
                val info = single.e
                var selection = single.d
                // With no previous selection, this falls back to word snapping.
                if (selection == null) {
                    selection = SelectionAdjustmentKt.a(layout, `SelectionAdjustment$Companion$Word$1$1`.a)
                } else {
                    var previous = selection.b
                    var start = selection.a
                    val adjusted: Selection.AnchorInfo
                    val end: Selection.AnchorInfo
                    // Only the anchor of the moving handle is adjusted; the other one is kept.
                    if (single.a) {
                        adjusted = SelectionAdjustmentKt.b(layout, info, start)
                        end = previous
                        // previous now holds the old anchor of the side that was recomputed, so
                        // the check below compares that side with itself.
                        previous = start
                        start = adjusted
                    } else {
                        adjusted = SelectionAdjustmentKt.b(layout, info, previous)
                        end = adjusted
                    }
                    // If the recomputed anchor equals the old one, the previous selection is
                    // returned unchanged.
                    if (adjusted != previous) {
                        val crossed = single.a() == CrossStatus.CROSSED
                                || single.a() == CrossStatus.COLLAPSED && start.b > end.b
                        selection = SelectionAdjustmentKt.e(Selection(start, end, crossed), layout)
                    }
                }
                return selection
            }
        }
    }

    companion object {
        @JvmStatic
        fun b(value: Any?): TextClassifier {
            return value as TextClassifier
        }
    }
}
