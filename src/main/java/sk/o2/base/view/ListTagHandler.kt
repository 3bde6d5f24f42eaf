/*
 * Handles the renamed unordered, ordered and listitem tags while Html.fromHtml builds text. A
 * stack holds one entry per open list: an opening list tag pushes a Ul or Ol, and a closing one
 * pops it. An item's opening tag places a zero-length marker span at the current end of the text.
 * Its closing tag replaces the last such marker with a TextLeadingMarginSpan over the item's text,
 * carrying the bullet or number and the nesting depth.
 */
package sk.o2.base.view

import android.text.Editable
import android.text.Html
import android.text.Spanned
import java.util.Stack
import org.xml.sax.XMLReader

internal class ListTagHandler : Html.TagHandler {

    companion object {

        /**
         * Starts each item on a new line. Empty text, or text already ending in a newline, gets
         * nothing, so no blank lines pile up.
         */
        private fun Editable.appendNewlineIfNeeded() {
            if (isNotEmpty() && last() != '\n') {
                append("\n")
            }
        }
    }

    /**
     * The stack size minus one is the nesting level handed to the span. An item tag with no open
     * list is ignored.
     */
    private val tagStack = Stack<ListTag>()

    interface ListTag {

        fun startItem(editable: Editable)

        fun applyMarker(editable: Editable, level: Int)
    }

    class Ul : ListTag {

        override fun startItem(editable: Editable) {
            editable.appendNewlineIfNeeded()

            // SPAN_MARK_MARK at a zero-length point keeps the marker before text appended later,
            // so it still marks the item's start when the item closes.
            editable.setSpan(
                    BulletListItem(),
                    editable.length,
                    editable.length,
                    Spanned.SPAN_MARK_MARK
            )
        }

        override fun applyMarker(editable: Editable, level: Int) {
            editable.appendNewlineIfNeeded()

            editable.apply {
                // The last marker returned is taken as this item's own. Nested items remove their
                // markers when they close, and copying into an Array of Mark only widens the type.
                getSpans(
                        0,
                        length,
                        BulletListItem::class.java
                ).let { emptyArray<Mark>().plus(it) }.lastOrNull()?.let {
                    // Replace leading margin span
                    val string = "\u2022"
                    val leadSpan = TextLeadingMarginSpan(
                        level,
                        string
                    )
                    val start = getSpanStart(it)

                    removeSpan(it)

                    // An item with no text would leave an empty range, so its marker is simply
                    // dropped.
                    if (start != length) {
                        setSpan(
                                leadSpan,
                                start,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    class Ol : ListTag {
        /**
         * Counted per list instance, so every ordered list, nested or not, numbers from 1.
         */
        var nextNumber = 1

        override fun startItem(editable: Editable) {
            editable.appendNewlineIfNeeded()

            editable.setSpan(
                    NumberListItem(nextNumber),
                    editable.length,
                    editable.length,
                    Spanned.SPAN_MARK_MARK
            )

            // Example: the third item of an ordered list gets marker 3, and its closing tag turns
            // that into the text "3.".
            nextNumber++
        }

        override fun applyMarker(editable: Editable, level: Int) {
            editable.appendNewlineIfNeeded()

            editable.apply {
                getSpans(
                        0,
                        length,
                        NumberListItem::class.java
                ).let { emptyArray<Mark>().plus(it) }.lastOrNull()?.let {
                    // Replace leading margin span
                    val string = "${(it as NumberListItem).number}."
                    val leadSpan = TextLeadingMarginSpan(
                        level,
                        string
                    )
                    val start = getSpanStart(it)

                    removeSpan(it)

                    if (start != length) {
                        setSpan(
                                leadSpan,
                                start,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives every tag that Html does not handle itself. Anything other than the three renamed
     * tags falls through the when and is ignored.
     */
    override fun handleTag(opening: Boolean,
                           tag: String,
                           output: Editable,
                           xmlReader: XMLReader
    ) {
        val isUnorderedList = tag == "unordered"
        val isOrderedList = tag == "ordered"
        val isListItem = tag == "listitem"

        with(tagStack) {
            when {
                isUnorderedList -> {
                    if (opening) {
                        push(Ul())
                    } else {
                        // Pops whatever list is on top without checking its kind. With nothing
                        // open, Stack.pop throws EmptyStackException.
                        pop()
                    }
                }
                isOrderedList -> {
                    if (opening) {
                        push(Ol())
                    } else {
                        pop()
                    }
                }
                isListItem -> {
                    if (opening) {
                        if (!isEmpty()) {
                            peek().startItem(output)
                        }
                    } else {
                        if (!isEmpty()) {
                            // The level is zero-based: items of a top-level list get 0, and items
                            // one list deeper get 1.
                            peek().applyMarker(
                                output,
                                size - 1
                            )
                        }
                    }
                }
            }
        }
    }
}
