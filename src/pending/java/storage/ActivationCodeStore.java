/*
 * Reads a stored activation code from a preferences DataStore, blocking the calling thread until
 * it arrives. getActivationCode builds a Flowable from the data store, maps its elements, reduces
 * the mapped stream to a Maybe and waits on a BlockingMultiObserver before returning what it
 * received.
 */
package storage;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;

import com.raltatia.p8;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.internal.operators.flowable.FlowableElementAtMaybe;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.util.ExceptionHelper;

import kotlinx.coroutines.reactive.ReactiveFlowKt;

public final class ActivationCodeStore implements AttachmentListRemoval {
    public final RxDataStore dataStore;
    /**
     * Static, so all instances share one key object.
     */
    public static final Preferences.Key ACTIVATION_CODE_KEY = PreferencesKeys.d("ACTIVATION_CODE");

    public static ActivationCodeStore instance = null;

    public ActivationCodeStore(Context context) {
        dataStore = new RxPreferenceDataStoreBuilder(context).a();
    }

    public final String getActivationCode() {
        RxDataStore store = dataStore;
        Flowable flowable = Flowable.a(ReactiveFlowKt.a(store.v.p(), store.w.v));
        p8 mapper = new p8(8);
        FlowableMap map = new FlowableMap<>(flowable, mapper);
        Maybe maybe = new FlowableElementAtMaybe<>(map);
        BlockingMultiObserver observer = new BlockingMultiObserver<>(1);
        maybe.b(observer);
        // Block until the first stored value has been delivered
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                // On interruption the wait is abandoned: the observer is flagged, its Disposable,
                // if it has received one, is disposed so the upstream subscription ends, and the
                // exception leaves through ExceptionHelper.
                observer.y = true;
                Disposable upstream = observer.x;
                if (upstream != null) {
                    upstream.dispose();
                }
                throw ExceptionHelper.d(e);
            }
        }
        // A Throwable delivered to the observer is thrown from here; otherwise the observer's held
        // value is returned, cast to String.
        Throwable error = observer.w;
        if (error != null) {
            throw ExceptionHelper.d(error);
        }
        return (String) observer.v;
    }

}
