/*
 * A two-argument callback whose kind picks one of four behaviours. Kind 0 routes the second
 * argument to a RememberManager by its runtime type. Kind 1 takes a set and a Snapshot, records
 * the set's elements into a Recomposer while holding its lock, then resumes any continuation that
 * C() returned once the lock is released. Kind 2 sends the whole set to a BufferedChannel if at
 * least one element passes the c(4) test. Every other kind passes only the first argument to a
 * one-argument function.
 */
package androidx.compose.runtime

import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl

import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.BufferedChannel

/**
 * The cast in each branch has to match the kind, or invoke throws ClassCastException.
 */
class h_2(@JvmField val kind: Int, @JvmField val function: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 reads only p2, and p1 is never used.
                val rememberManager = this.function as RememberManager
                // These checks are independent, so an object that matches several types gets every
                // matching handling.
                if (p2 is ComposeNodeLifecycleCallback) {
                    rememberManager.b(p2)
                }
                if (p2 is RememberObserverHolder) {
                    rememberManager.g(p2)
                }
                if (p2 is RecomposeScopeImpl) {
                    p2.d()
                }
            }
            1 -> {
                val recomposer = this.function as Recomposer
                val set = p1 as Set<*>
                val snapshot = p2 as Snapshot
                // The synchronized block's value becomes continuation: it is the result of C()
                // when changes were recorded, and null otherwise.
                val continuation = synchronized(recomposer.c) {
                    // Changes are recorded only while the state is Idle or later. In an earlier
                    // state they are dropped.
                    if (recomposer.v.value.compareTo(Recomposer.State.Idle) >= 0) {
                        val changes = recomposer.h
                        // A ScatterSetWrapper is read straight from its backing metadata and
                        // element arrays, while any other Set is iterated. Both paths apply the
                        // same c(1) filter.
                        if (set is ScatterSetWrapper<*>) {
                            val scatterSet = set.v
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Example: a metadata array of 2 words gives lastIndex 0. Only word 0
                            // is read, and it yields 7 slots. An array shorter than 2 words gives
                            // a negative lastIndex, and nothing is visited.
                            val lastIndex = metadata.size - 2
                            // Walk the metadata groups and visit every occupied slot.
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // The walk skips a word only when none of its eight control
                                    // bytes is below 128, that is, when no slot in the word is
                                    // occupied.
                                    if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of word i holds the element at index i * 8
                                                // + j. Example: word 2, slot 3 gives 19.
                                                val element = elements[(i shl 3) + j]
                                                // A StateObjectImpl counts only when c(1) is true.
                                                // Any other object always counts.
                                                if (element !is StateObjectImpl || element.c(1)) {
                                                    changes.d(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A word that yields 7 slots is the word at lastIndex, so
                                        // the walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in set) {
                                // This is the same filter as in the scatter-set path: a
                                // StateObjectImpl is skipped when c(1) is false.
                                if (element is StateObjectImpl && !element.c(1)) {
                                    continue
                                }
                                changes.d(element)
                            }
                        }
                        // C() returns a continuation to resume, or null.
                        recomposer.C()
                    } else {
                        null
                    }
                }
                // Resuming happens after recomposer.c is released, so resumed code does not run
                // under that lock.
                if (continuation != null) {
                    continuation.resume(Unit)
                }
            }
            2 -> {
                val bufferedChannel = this.function as BufferedChannel<Any?>
                val set = p1 as Set<*>
                val snapshot = p2 as Snapshot
                // This path checks slots in the same order as kind 1, but it stops at the first
                // element that passes.
                if (set is ScatterSetWrapper<*>) {
                    val scatterSet = set.v
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    // Send the set as soon as one occupied slot holds a relevant change.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // A StateObjectImpl is relevant only when c(4) is true.
                                        if (element !is StateObjectImpl || element.c(4)) {
                                            // The whole set is sent, not the matching element. The
                                            // return means it is sent at most once per call.
                                            bufferedChannel.n(set)
                                            return
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // If no slot passes the test, nothing is sent.
                    return
                }
                // An empty set, or one where every element is a StateObjectImpl failing c(4),
                // sends nothing.
                for (element in set) {
                    if (element is StateObjectImpl && !element.c(4)) {
                        continue
                    }
                    bufferedChannel.n(set)
                    return
                }
            }
            // Kind 3 and every kind not listed above run the same code: p2 is dropped.
            3 -> {
                (this.function as (Any?) -> Any?).invoke(p1)
            }
            else -> {
                (this.function as (Any?) -> Any?).invoke(p1)
            }
        }
    }

    /**
     * Wraps a one-argument function as kind 3. Only p1 is passed on, and p2 is ignored.
     */
    constructor(function: Function1<*, *>) : this(3, function)
}
