/*
 * Pairs a local row with its matching remote, and diff fills both sides.
 */
package sk.o2.sqldelight

data class LocalRemotePair<Local, Remote>(
    val local: Local?,
    val remote: Remote?
)
