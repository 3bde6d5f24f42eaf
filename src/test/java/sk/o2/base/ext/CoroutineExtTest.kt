package sk.o2.base.ext

import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.Signal
import sk.o2.base.Success

class CoroutineExtTest {

    @Test
    fun asSignalStartsWithLoadingAndTurnsAnErrorIntoFail() = runBlocking {
        val error = IOException("offline")
        val signals = flow {
            emit(1)
            throw error
        }.asSignal(logErrors = false).toList()

        assertEquals(listOf(Loading, Success(1), Fail(error)), signals)
    }

    @Test
    fun spaceOutHoldsAResultUntilTheIntervalAfterLoadingHasPassed() = runBlocking {
        val emittedAt = mutableListOf<Pair<Signal<*>, Long>>()
        flowOf<Signal<*>>(Loading, Success("a"))
            .spaceOut(300.milliseconds)
            .map { it to System.currentTimeMillis() }
            .toList(emittedAt)

        val (loading, loadingAt) = emittedAt[0]
        val (success, successAt) = emittedAt[1]
        assertEquals(Loading, loading)
        assertEquals(Success("a"), success)
        assertTrue("result came after ${successAt - loadingAt} ms", successAt - loadingAt >= 290)

        // With no Loading before it, a result goes out at once.
        val start = System.currentTimeMillis()
        flowOf<Signal<*>>(Success("b")).spaceOut(300.milliseconds).toList()
        assertTrue(System.currentTimeMillis() - start < 250)
    }

    @Test
    fun resultOfWrapsExceptionsButRethrowsCancellation() = runBlocking {
        assertEquals(Ok(2), resultOf { 1 + 1 })

        val error = IllegalStateException("boom")
        assertEquals(NotOk(error), resultOf { throw error })

        try {
            resultOf { throw CancellationException("cancelled") }
            fail("cancellation must not become NotOk")
        } catch (expected: CancellationException) {
        }
    }
}
