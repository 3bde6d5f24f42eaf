/*
 * Factory functions for SimpleDialogController alerts. Each of them ends in create, which adds the
 * alert icon, drops the primary button and keeps the default secondary text, so the dialog shows
 * one closing button.
 */
@file:JvmName("SimpleDialogControllerKt")

package sk.o2.mojeo2.base.ui

import androidx.annotation.StringRes
import com.bluelinelabs.conductor.Controller
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.BuildConfig
import sk.o2.text.Texts

/**
 * Nothing satisfies both type bounds, so no concrete listener type is needed. A null primaryButton
 * sends onBindingReady into its single-button branch.
 */
fun create(id: Int = 0, title: String, message: CharSequence, target: Controller?): SimpleDialogController<*> =
    SimpleDialogController<Nothing>(
        id = id,
        icon = R.drawable.ic_alert_fill_24,
        title = title,
        message = message,
        primaryButton = null,
        error = false,
        cancelable = true,
        target = target,
    )

/**
 * The target is null, so the button only closes the sheet and no Listener is told about it.
 */
fun createWithIcon(
    @StringRes title: Int = R.string.global_alert,
    @StringRes message: Int,
): SimpleDialogController<*> =
    create(
        title = Texts.getText(title),
        message = Texts.getText(message),
        target = null,
    )

fun createFromThrowable(
    title: String = Texts.getText(R.string.global_alert),
    throwable: Throwable,
    errorToString: (Throwable) -> CharSequence = { it.message.orEmpty() },
    target: Controller?,
): SimpleDialogController<*> {
    return create(
        title = title,
        message = errorToString(throwable),
        target = target,
    )
}

/**
 * Debug builds show the exception class name, a blank line and the message. Other builds show only
 * the generic error string.
 */
fun fromException(e: Exception): SimpleDialogController<*> =
    createFromThrowable(
        throwable = e,
        errorToString = {
            if (BuildConfig.DEBUG) {
                StringBuilder().run { append("Uncaught exception in ${e::class.java.name}").appendLine().appendLine()
                    .append(e.message.orEmpty()).toString() }
            } else {
                Texts.getText(R.string.dialogs_generic_error)
            }
        },
        target = null,
    )

fun fromErrorDetails(errorDetails: ErrorDetails, target: Controller?): SimpleDialogController<*> =
    create(
        message = errorDetails.message,
        title = errorDetails.title,
        target = target,
    )
