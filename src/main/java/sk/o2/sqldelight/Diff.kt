package sk.o2.sqldelight

import app.cash.sqldelight.Transacter

/**
 * Pairs the local rows with the remotes by id in one transaction and hands [apply] the remotes to
 * insert, the matched pairs to update and the local rows to delete.
 */
fun <Local, Remote, Id> diff(
    db: Transacter,
    localRows: () -> List<Local>,
    localId: (Local) -> Id,
    remotesList: List<Remote>,
    remoteId: (Remote) -> Id,
    apply: (DiffResult<Local, Remote>) -> Unit
) {
    // If remote ids repeat, the last remote wins. The LinkedHashMap keeps inserts in the same
    // order as remotesList.
    val remoteMap = remotesList.associateByTo(LinkedHashMap()) { remoteId(it) }
    val updates = ArrayList<LocalRemotePair<Local, Remote>>()
    val deletes = ArrayList<Local>()

    // Reading local rows and writing happen in one transaction, so no write can land between
    // them.
    db.transaction {
        for (local in localRows()) {
            // Removing matched remotes leaves only the unmatched ones for insert.
            val remote = remoteMap.remove(localId(local))
            if (remote != null) {
                updates.add(LocalRemotePair(local, remote))
            } else {
                deletes.add(local)
            }
        }
        apply(DiffResult(remoteMap.values.toList(), updates, deletes))
    }
}
