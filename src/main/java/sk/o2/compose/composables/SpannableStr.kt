/*
 * Subclasses SpannableString so that each span set through setSpan is also recorded, with its
 * range, in a readable list kept in order of setting.
 */
package sk.o2.compose.composables

import android.text.SpannableString

/**
 * Spannable string that keeps track of the spans set on it.
 */
private class SpannableStr(source: String) : SpannableString(source) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Gains one entry per setSpan call, so setting the same span twice leaves two entries until
     * removeSpan drops both.
     */
    val spans = mutableListOf<Data>()

    override fun removeSpan(what: Any?) {
        super.removeSpan(what)
        // Matches by equality, so every recorded entry for that span is removed at once.
        spans.removeAll { it.span == what }
    }

    override fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        super.setSpan(what, start, end, flags)
        spans.add(Data(start, end, what))
    }

    inner class Data(val start: Int, val end: Int, val span: Any?)
}
