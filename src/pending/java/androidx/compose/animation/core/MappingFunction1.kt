/*
 * Adapts one wrapped function to several call shapes chosen by mode. Each branch casts the single
 * argument to the type that mode expects, may reshape it first, calls the wrapped function, and
 * returns either its result or Unit. An argument of the wrong type for the mode fails with a
 * ClassCastException.
 */
package androidx.compose.animation.core

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.InspectorInfo
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidStatement
import sk.o2.base.ext.ignoredCharsRegex
import sk.o2.facereco.FaceRecoState
import sk.o2.formatter.digitsOnly
import sk.o2.mojeo2.onboarding.OnboardingState

class MappingFunction1(val mode: Int, val function1: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any? {
        return when (mode) {
            0 -> {
                function1(args as Long)
            }
            1 -> {
                args as InspectorInfo
                throw NullPointerException()
            }
            2 -> {
                function1(args as Context) as View
            }
            // Uses the wrapped function as the cursor mapper and returns the query result.
            3 -> {
                (args as AndroidStatement).executeQuery(function1 as (SqlCursor) -> QueryResult<Any?>)
            }
            4 -> {
                function1(args)
                Unit
            }
            5 -> {
                val error = args as Throwable
                // Keeps the copied exception only if it carries the original message
                runCatching {
                    val copy = function1(error) as Throwable
                    // Also keeps the copy when its message equals error.toString(), for example
                    // "java.lang.IllegalStateException: x" for IllegalStateException("x"). A
                    // throwing copy or a failed cast gives null.
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
            6 -> {
                // Removes every match of ignoredCharsRegex, then uppercases what remains.
                function1(ignoredCharsRegex.replace(args as String, "").uppercase())
                Unit
            }
            7 -> {
                function1(digitsOnly(args as String))
                Unit
            }
            8 -> {
                val state = args as OnboardingState
                val faceRecoState = state.faceRecoState
                // Leaves the state unchanged when it has no faceRecoState; otherwise only that
                // field is replaced.
                if (faceRecoState != null) {
                    state.copy(faceRecoState = function1(faceRecoState) as FaceRecoState)
                } else {
                    state
                }
            }
            9 -> {
                val value = args as String?
                if (value != null) {
                    function1(value)
                }
                Unit
            }
            else -> {
                function1(args as Boolean)
                Unit
            }
        }
    }
}
