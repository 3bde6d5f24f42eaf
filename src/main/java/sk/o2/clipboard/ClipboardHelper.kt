/*
 * Contract for copying text; copy simply delegates to copyToClipboard.
 */
package sk.o2.clipboard

interface ClipboardHelper {
    fun copyToClipboard(text: String)

    fun copy(text: String) = copyToClipboard(text)
}
