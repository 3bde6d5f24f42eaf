package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.Transacter
import sk.o2.sqldelight.DiffResult
import sk.o2.sqldelight.LocalRemotePair

/**
 * Pairs the stored rows with the remote list by key, in one transaction: remotes without a row are
 * inserts, matched pairs updates, rows without a remote deletes. [write] applies them.
 */
internal fun <Local, Remote, Key> Transacter.syncRows(
    localRows: () -> List<Local>,
    localKey: (Local) -> Key,
    remotes: List<Remote>,
    remoteKey: (Remote) -> Key,
    write: (DiffResult<Local, Remote>) -> Unit,
) {
    transaction {
        // If remote keys repeat, the last remote wins.
        val remoteMap = remotes.associateByTo(LinkedHashMap(), remoteKey)
        val updates = ArrayList<LocalRemotePair<Local, Remote>>()
        val deletes = ArrayList<Local>()
        for (local in localRows()) {
            val remote = remoteMap.remove(localKey(local))
            if (remote != null) {
                updates.add(LocalRemotePair(local, remote))
            } else {
                deletes.add(local)
            }
        }
        write(DiffResult(remoteMap.values.toList(), updates, deletes))
    }
}
