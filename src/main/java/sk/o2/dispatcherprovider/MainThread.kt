package sk.o2.dispatcherprovider

import android.os.Looper

/**
 * Throws [IllegalStateException] when the calling thread is not the main (UI) thread.
 */
fun assertMainThread() {
    check(Looper.getMainLooper().isCurrentThread) {
        "Expected the main thread but was ${Thread.currentThread().name}"
    }
}
