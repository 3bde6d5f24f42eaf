/*
 * Applies one of several two-string operations to an untyped receiver, with [kind] choosing the
 * operation. Each branch casts p1 to the type it expects, so a receiver of the wrong type, or
 * null, makes the call throw. The request, statement, semantics and analytics branches call into
 * the receiver and return Unit or the result of their last call. The view-model branches return a
 * changed copy of the given state instead.
 */
package sk.o2.chat.remote

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.l
import app.cash.sqldelight.db.SqlPreparedStatement
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.b
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.onboarding.contactdata.ContactDataViewModel
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel

/**
 * Action taking two strings, applied to a receiver whose type depends on [kind].
 */
class StringPairAction(
    val kind: Int,
    val value: String,
    val secondValue: String?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as HttpRequestBuilder
            builder.b("id", value)
            builder.b("VocallsSessionId", secondValue)
        }

        1 -> {
            // value is bound at index 0 and secondValue at index 1. secondValue may be null.
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, value)
            statement.bindString(1, secondValue)
        }

        2 -> {
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, value)
            statement.bindString(1, secondValue)
        }

        3 -> {
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, value)
            statement.bindString(1, secondValue)
        }

        4 -> {
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, value)
            statement.bindString(1, secondValue)
        }

        5 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.l(value)
            // Assigned only when secondValue is non-null. Otherwise the receiver is left as it
            // was.
            if (secondValue != null) {
                receiver[SemanticsProperties.L] = secondValue
            }
            Unit
        }

        6 -> {
            val receiver = p1 as Analytics.Params
            // Only whether value is empty is reported, not its text: "" gives "not_set" and "abc"
            // gives "success".
            receiver.putString("result", if (value.isNotEmpty()) "success" else "not_set")
            receiver.putString("consent_name", secondValue)
            Unit
        }

        7 -> {
            val state = p1 as ContactDataViewModel.State
            // The result is a new state and the passed-in state is not changed.
            state.copy(firstName = value, lastName = secondValue)
        }

        8 -> {
            val state = p1 as ParametersDialogViewModel.State
            state.copy(
                inputs = state.inputs.map {
                    // Every input whose id equals value takes secondValue, duplicates included.
                    // With ids a and b and value "b", only b changes and a is kept as the same
                    // instance.
                    if (it.id == value) {
                        it.copy(value = secondValue)
                    } else {
                        it
                    }
                },
            )
        }

        9 -> {
            val receiver = p1 as Analytics.Params
            receiver.putString("content_name", value)
            receiver.putString("content_url", secondValue)
            Unit
        }

        else -> {
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, value)
            statement.bindString(1, secondValue)
        }
    }
}
