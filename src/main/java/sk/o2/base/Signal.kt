package sk.o2.base

/**
 * State of an asynchronous value: not started yet, loading, loaded or failed.
 */
sealed class Signal<out T>

object Uninitialized : Signal<Nothing>() {
    override fun toString(): String = "Uninitialized"
}

object Loading : Signal<Nothing>() {
    override fun toString(): String = "Loading"
}

data class Success<out T>(val value: T) : Signal<T>()

data class Fail(val throwable: Throwable) : Signal<Nothing>()
