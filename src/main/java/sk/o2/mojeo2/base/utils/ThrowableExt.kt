/*
 * Picks a user-facing message for a throwable: API errors show their code, IO errors report a
 * network problem unless wrapping an API or serialization error, and anything else gets generic
 * text.
 */
package sk.o2.mojeo2.base.utils

import java.io.IOException

import kotlinx.serialization.SerializationException

import sk.o2.mojeo2.base.R
import sk.o2.net.ApiException
import sk.o2.text.Texts

fun Throwable.getErrorMessage(): String =
    when {
        this is ApiException ->
            Texts.format(R.string.base_unexpected_error_with_code, code.toString())

        this is IOException -> {
            // A wrapped API error yields its code message, while a wrapped SerializationException
            // recurses into the generic-error branch.
            when (cause) {
                is ApiException, is SerializationException -> cause!!.getErrorMessage()

                else -> Texts.getText(R.string.network_problem)
            }
        }

        else -> Texts.getText(R.string.core_generic_error)
    }
