/*
 * Builds error details for a throwable from a fixed error title and the message chosen by
 * getErrorMessage.
 */
@file:JvmName("DefaultErrorDetailsMapperImplKt")

package sk.o2.mojeo2.base.utils

import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.base.R
import sk.o2.text.Texts

fun Throwable.toErrorDetails(): ErrorDetails =
    ErrorDetails(
        title = Texts.getText(R.string.base_error_title),
        message = getErrorMessage(),
    )
