/*
 * Suspends the caller until this token task succeeds or fails, then returns the token or throws
 * the task's exception.
 */
package sk.o2.push.fcm

import com.google.android.gms.tasks.Task

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun Task<String>.awaitToken(): String = suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { token -> continuation.resume(token) }
        addOnFailureListener { exception -> continuation.resumeWithException(exception) }
    }
