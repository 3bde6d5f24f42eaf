/*
 * Helpers around kotlinx.coroutines flows and suspend blocks: wrapping values into Signal states,
 * timed emitters and delays, pacing so a result does not arrive too soon after the previous value
 * or a loading state, and retry loops with fixed or doubling pauses. resultOf and the two retry
 * loops rethrow CancellationException so that cancelling the caller still stops them. The builders
 * return cold flows, so counters and timestamps start fresh for each collection.
 */
package sk.o2.base.ext

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Result
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.logger.LOG

/**
 * Emits Loading first, then Success for each value. doOnError sits before catch so it still sees
 * the exception; catch then emits Fail and the flow completes normally.
 */
fun <T> Flow<T>.asSignal(logErrors: Boolean = true): Flow<Signal<T>> = map<T, Signal<T>> { Success(it) }
  .doOnError { if (logErrors) LOG.logThrowable(it) }
  .catch { emit(Fail(it)) }
  .onStart { emit(Loading) }

/**
 * For count 3 it emits 3, 2, 1, 0 with a one-second delay after each, including after 0.
 */
fun countDownFlow(count: Long): Flow<Long> = flow {
  for (elem in count downTo 0L) {
    emit(elem)
    delay(1.seconds)
  }
}.flowOn(Dispatchers.Default)

// Qualified call, otherwise this extension itself would be picked up on the implicit Flow receiver.
fun <T> Flow<T>.delay(interval: Duration): Flow<T> = onEach { kotlinx.coroutines.delay(interval) }

/**
 * Cancellation is not reported, so an ordinary cancel does not reach the action.
 */
fun <T> Flow<T>.doOnError(action: (Throwable) -> Unit): Flow<T> = onCompletion { if (it != null && it !is CancellationException) action(it) }

fun <T : Any?> Flow<T>.doOnNext(action: (T) -> Unit): Flow<T> = onEach { action(it) }

/**
 * Filters the flow and propagates [Unit] if value is null.
 */
fun Flow<*>.filterIsNull(): Flow<Unit> = filter { it == null }.map { Unit }

/**
 * Suspends until a non-null value arrives; like first, it throws if the flow completes without
 * one.
 */
suspend fun Flow<*>.firstNotNull(): Any? = this.first { it != null }


/**
 * Returns the same result, so calls can be chained.
 */
suspend fun <T> Result<T>.ifError(onError: suspend (Exception) -> Unit): Result<T> {
  when (this) {
    is Ok -> {}
    is NotOk -> onError(exception)
  }
  return this
}

/**
 * Emits 0 at once, then 1, 2, … after each interval; it never completes, so the collector must
 * cancel it.
 */
fun intervalFlow(interval: Duration, dispatcher: CoroutineDispatcher): Flow<Int> = flow {
  var count = 0
  emit(count)

  while (true) {
    delay(interval)
    count++
    emit(count)
  }
}.flowOn(dispatcher)

/**
 * Null values pass through without delay.
 */
fun <T> Flow<T>.delayNonNull(interval: Duration): Flow<T> = this.transform {
  if (it != null) kotlinx.coroutines.delay(interval)
  emit(it)
}

/**
 * Meant for withIndex output; the first value is emitted immediately.
 */
fun <T> Flow<IndexedValue<T>>.delayNonFirst(interval: Duration): Flow<T> = this.transform {
  if (it.index > 0) kotlinx.coroutines.delay(interval)
  emit(it.value)
}

fun timerFlow(interval: Duration): Flow<Unit> = flow {
  delay(interval)
  emit(Unit)
}

/**
 * The accumulator holds (latest, previous): for a, b, c it emits (a, null), (b, a), (c, b);
 * drop(1) removes the (null, null) seed.
 */
fun <T> Flow<T>.lastTwo(): Flow<Pair<T?, T?>> = this.runningFold<T, Pair<T?, T?>>(null to null) { (prelast, _), last -> last to prelast }.drop(1)

/**
 * Starts collecting at once in scope and replays the latest value to late subscribers.
 */
fun <T> Flow<T>.share(scope: CoroutineScope) = shareIn(scope, SharingStarted.Eagerly, 1)

/**
 * Cancellation is rethrown; other exceptions are logged and wrapped in NotOk.
 */
suspend fun <T> resultOf(block: suspend () -> T): Result<T> = try {
  Ok(block())
} catch (e: CancellationException) {
  throw e
} catch (e: Exception) {
  LOG.logThrowable(e)
  NotOk(e)
}

fun <T> Flow<T>.retryWithExponentialDelay(
  initialDelay: Duration = 4.seconds,
  maxAttempts: Int = Int.MAX_VALUE,
  predicate: (Throwable) -> Boolean = { it is IOException },
) = retryWhen { cause, attempt ->
  if (maxAttempts <= 0 || attempt >= maxAttempts || !predicate(cause)) {
    false
  } else {
    // attempt starts at 0, so with 4 s the pauses are 4 s, 8 s, 16 s.
    val exponentialDelay = initialDelay * 2.0.pow(attempt.toInt())
    kotlinx.coroutines.delay(exponentialDelay)
    true
  }
}

/**
 * Emits Loading, then Success with the block's result or Fail.
 */
fun <T> signalFlow(block: suspend () -> T): Flow<Signal<T>> = simpleFlow(block).asSignal()

fun <T> simpleFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }

/**
 * Re-emits [sourceFlow], holding back each value after the first until at least [duration] ms have
 * passed since the previous one, so a quick result does not replace a loading state at once.
 */
fun <T> spaceOutFlow(sourceFlow: Flow<T>, duration: Long): Flow<T> = flow {
  // Null until the first emission, so the first value is never held back.
  var previous: kotlin.time.TimeSource.Monotonic.ValueTimeMark? = null
  sourceFlow.collect { value ->
    previous?.let { mark ->
      val wait = duration - mark.elapsedNow().inWholeMilliseconds
      if (wait > 0) delay(wait)
    }
    emit(value)
    // Marked after emit returns, so time the collector spends on the value counts toward the gap.
    previous = kotlin.time.TimeSource.Monotonic.markNow()
  }
}

fun Flow<Signal<*>>.spaceOut(interval: Duration): Flow<Signal<*>> = flow {
  // Starting at 0 means a result with no earlier Loading is never delayed.
  var lastLoadingTime: Long = 0
  collect { signal ->
    when (signal) {
      Loading,
      Uninitialized,
        -> {
        lastLoadingTime = System.currentTimeMillis()
        emit(signal)
      }
      is Success,
      is Fail,
        -> {
        val currentTime = System.currentTimeMillis()
        val timeFromLoading = currentTime - lastLoadingTime
        val spaceOutInMillis = interval.inWholeMilliseconds
        // With interval 1 s, a result 300 ms after Loading waits 700 ms.
        if (timeFromLoading < spaceOutInMillis) {
          delay(spaceOutInMillis - timeFromLoading)
        }
        emit(signal)
      }
    }
  }
}

/**
 * coroutineScope waits for the launched delay too, so this returns after whichever takes longer:
 * the block or the interval.
 */
suspend fun <T> spaceOut(interval: Duration, block: suspend () -> T): T = coroutineScope {
  launch { delay(interval) }
  block()
}

/**
 * Repeats with a fixed pause until the block finishes without an exception; only cancellation or a
 * non-Exception throwable ends it.
 */
suspend fun withLinearRetry(interval: Duration, block: suspend () -> Unit) {
  while (true) {
    try {
      block()
      break
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      LOG.logThrowable(e)
      delay(interval)
    }
  }
}

suspend fun withExponentialRetry(initialDelay: Duration, block: suspend () -> Unit) {
  var attempt = 0
  while (true) {
    try {
      block()
      break
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      LOG.logThrowable(e)
      // Pauses are 1, 2, 4, … times initialDelay, with no upper limit.
      val exponentialDelay = initialDelay * 2.0.pow(attempt)
      delay(exponentialDelay)
      attempt++
    }
  }
}
