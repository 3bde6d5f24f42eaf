/*
 * Output of diff: remotes to insert, matched pairs to update, locals to delete.
 */
package sk.o2.sqldelight

data class DiffResult<Local, Remote>(
    val inserts: List<Remote>,
    val updates: ArrayList<LocalRemotePair<Local, Remote>>,
    val deletes: ArrayList<Local>
)
