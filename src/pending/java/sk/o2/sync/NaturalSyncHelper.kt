package sk.o2.sync

import kotlinx.coroutines.flow.Flow

import sk.o2.config.TtlConfigKey
import sk.o2.services.db.ServicesLambdaDispatcher

interface NaturalSyncHelper {
    fun <T : Any> syncLatest(
        ttlConfig: TtlConfigKey,
        listenerFlow: suspend () -> Flow<T>,
        databaseSource: ServicesLambdaDispatcher,
        callback: (T) -> Unit,
    ): Flow<Unit>
}
