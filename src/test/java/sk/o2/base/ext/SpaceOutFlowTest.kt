package sk.o2.base.ext

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** spaceOutFlow keeps each value after the first back until the given time has passed since the one before. */
class SpaceOutFlowTest {
    @Test
    fun valuesThatComeAtOnceAreSpacedOutButTheFirstIsNotDelayed() = runBlocking {
        val start = System.nanoTime()
        val arrivals = spaceOutFlow(flowOf("a", "b", "c"), duration = 150)
            .map { it to (System.nanoTime() - start) / 1_000_000 }
            .toList()

        assertEquals(listOf("a", "b", "c"), arrivals.map { it.first })
        assertTrue("first value waited ${arrivals[0].second} ms", arrivals[0].second < 100)
        assertTrue(arrivals[1].second - arrivals[0].second >= 150)
        assertTrue(arrivals[2].second - arrivals[1].second >= 150)
    }

    @Test
    fun aValueThatComesLateEnoughIsNotHeldBack() = runBlocking {
        val source = kotlinx.coroutines.flow.flow {
            emit(1)
            kotlinx.coroutines.delay(200)
            emit(2)
        }
        val start = System.nanoTime()
        val arrivals = spaceOutFlow(source, duration = 100).map { (System.nanoTime() - start) / 1_000_000 }.toList()

        assertTrue("second value came at ${arrivals[1]} ms", arrivals[1] < 290)
    }
}
