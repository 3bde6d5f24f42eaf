/*
 * Turns the renamed list tags into indented bullet and numbered lines. A stack of open lists
 * tracks nesting. When an item opens, the innermost list drops a zero-length mark at the end of
 * the output. When the item closes, that mark is swapped for a TextLeadingMarginSpan covering the
 * item's text, and the stack depth gives its indent level.
 */
package sk.o2.base.util

import android.text.Editable
import android.text.Html
import android.text.Spannable

import java.util.Stack

import org.xml.sax.XMLReader

internal class ListTagHandler : Html.TagHandler {
    private interface ListTag {
        fun startItem(output: Editable)
        fun applyMargin(output: Editable, level: Int)
    }

    private class Ol : ListTag {
        /**
         * Number for the next item. handleTag sets it to 1 for each opened list, so the first item
         * shows "1.".
         */
        var nextNumber = 0


        override fun startItem(output: Editable) {
            ensureNewline(output)
            val mark = NumberListItem(nextNumber)
            with(output) {
                val start = length
                // A mark-mark span stays put as text is appended after it, so it keeps the item's
                // start offset.
                setSpan(mark, start, start, Spannable.SPAN_MARK_MARK)
            }
            nextNumber++
        }

        override fun applyMargin(output: Editable, level: Int) {
            ensureNewline(output)
            // Uses the last mark that getSpans returns. For example,
            // "<ordered><listitem>A</listitem>" turns the mark at 0 into a span over "A\n" with
            // the marker "1.".
            output.getSpans(0, output.length, NumberListItem::class.java).lastOrNull()?.let { mark ->
                val leadingMarginSpan = TextLeadingMarginSpan(level, "${mark.number}.")
                with(output) {
                    val markStart = getSpanStart(mark)
                    removeSpan(mark)
                    val end = length
                    // An empty item has its start equal to the end, so it gets no span and no
                    // marker.
                    if (markStart != end) {
                        setSpan(leadingMarginSpan, markStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    private class Ul : ListTag {
        override fun startItem(output: Editable) {
            ensureNewline(output)
            val mark = BulletListItem()
            with(output) {
                val start = length
                setSpan(mark, start, start, Spannable.SPAN_MARK_MARK)
            }
        }

        override fun applyMargin(output: Editable, level: Int) {
            ensureNewline(output)
            output.getSpans(0, output.length, BulletListItem::class.java).lastOrNull()?.let { mark ->
                val leadingMarginSpan = TextLeadingMarginSpan(level, "\u2022")
                with(output) {
                    val markStart = getSpanStart(mark)
                    removeSpan(mark)
                    val end = length
                    if (markStart != end) {
                        setSpan(leadingMarginSpan, markStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    /**
     * Open lists, innermost on top. Each opening list tag pushes and each closing list tag pops.
     */
    private val stack = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "ordered" -> {
                if (opening) {
                    stack.push(Ol().apply { nextNumber = 1 })
                } else {
                    stack.pop()
                }
            }
            "unordered" -> {
                if (opening) {
                    stack.push(Ul())
                } else {
                    stack.pop()
                }
            }
            "listitem" -> {
                if (opening) {
                    // A list item outside any list is left as plain text.
                    if (!stack.isEmpty()) {
                        stack.peek().startItem(output)
                    }
                } else {
                    if (!stack.isEmpty()) {
                        // The indent level is depth minus one: a top-level list gets 0 and a list
                        // nested once gets 1.
                        stack.peek().applyMargin(output, stack.size - 1)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Puts each item on its own line, and adds no leading newline to empty output.
         */
        private fun ensureNewline(output: Editable) {
            if (output.isNotEmpty() && output.last() != '\n') {
                output.append("\n")
            }
        }
    }
}
