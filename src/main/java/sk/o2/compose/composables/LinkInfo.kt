/*
 * Private value type pairing a url string with integer start and end positions.
 */
package sk.o2.compose.composables

private data class LinkInfo(val url: String, val start: Int, val end: Int)
