package sk.o2.mojeo2.base.validation

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.mojeo2.base.validation.ValidatorStatus.Invalid
import sk.o2.mojeo2.base.validation.ValidatorStatus.Pending
import sk.o2.mojeo2.base.validation.ValidatorStatus.Valid

class InputValidatorTest {

    private fun statuses(validator: Validator, inputs: List<Pair<String, Boolean>>) = runBlocking {
        val seen = mutableListOf<ValidatorStatus>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { validator.status.collect { seen += it } }
        // The inputs have no replay: let the collector subscribe before anything is submitted.
        delay(100)
        inputs.forEach { (value, immediate) -> validator.submit(value, immediate) }
        delay(800)
        collector.cancel()
        seen
    }

    @Test
    fun typedInputIsPendingUntilTheDebounceAndOnlyTheLatestIsJudged() {
        val validator = InputValidator { it == "ok" }

        // The second value arrives within the 500 ms debounce, so the first is never judged.
        assertEquals(listOf(Pending, Pending, Valid), statuses(validator, listOf("bad" to false, "ok" to false)))
        // Immediate input skips Pending and the debounce.
        assertEquals(listOf(Invalid), statuses(validator, listOf("bad" to true)))
    }

    @Test
    fun ibanValidatorChecksTheControlDigits() {
        assertEquals(listOf(Valid), statuses(IbanValidator(), listOf("SK3112000000198742637541" to true)))
        assertEquals(listOf(Invalid), statuses(IbanValidator(), listOf("SK3112000000198742637542" to true)))
    }
}
