package sk.o2.base.ext

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized

/**
 * Maps the value of a [Success]; Uninitialized, Loading and Fail pass through unchanged.
 */
fun <T, R> Signal<T>.mapSuccess(transform: (T) -> R): Signal<R> = when (this) {
    is Success -> Success(transform(value))
    is Fail -> this
    Loading -> Loading
    Uninitialized -> Uninitialized
}
