package sk.o2.sqldelight

import app.cash.sqldelight.Transacter

fun <Local, Remote, Id> diff(
    db: Transacter,
    localRows: () -> List<Local>,
    insert: (Remote) -> Unit,
    remotesList: List<Remote>,
    remoteId: (Remote) -> Id,
    localId: (Local) -> Id
) {
    // If remote ids repeat, the last remote wins. The LinkedHashMap keeps inserts in the same
    // order as remotesList.
    val remoteMap = remotesList.associateByTo(LinkedHashMap()) { remoteId(it) }
    val updates = ArrayList<LocalRemotePair<Local, Remote>>()
    val deletes = ArrayList<Local>()

    // Reading local rows and inserting happen in one transaction, so no write can land between
    // them.
    db.transaction {
        // Pair local rows with remotes of the same id; remotes left unmatched are inserted
        for (local in localRows()) {
            // Removing matched remotes leaves only the unmatched ones for insert.
            val remote = remoteMap.remove(localId(local))
            if (remote != null) {
                updates.add(LocalRemotePair(local, remote))
            } else {
                deletes.add(local)
            }
        }
        remoteMap.values.forEach(insert)
    }
}
