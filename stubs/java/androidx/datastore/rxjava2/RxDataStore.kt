// Stand-in for androidx.datastore:datastore-rxjava2 (not served by any registry): a DataStore read
// as an RxJava 2 Flowable.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.reactive.asPublisher

class RxDataStore<T : Any> internal constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) {
    /** The stored data: the current value first, then each change. */
    fun data(): Flowable<T> = Flowable.fromPublisher(delegate.data.asPublisher(scope.coroutineContext))
}
