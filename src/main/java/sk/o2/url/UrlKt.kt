/*
 * Builds a new Url by appending the query after a question mark.
 */
package sk.o2.url

fun Url.appendQuery(query: String): Url {
    return Url("$this?$query")
}
