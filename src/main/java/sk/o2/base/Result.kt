package sk.o2.base

/**
 * Outcome of an operation: [Ok] with its value or [NotOk] with the exception that stopped it.
 */
sealed class Result<out T>

data class Ok<out T>(val value: T) : Result<T>()

data class NotOk(val exception: Exception) : Result<Nothing>()
