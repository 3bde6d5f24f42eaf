package sk.o2.mojeo2.ui.esim.termination

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import sk.o2.mojeo2.R
import sk.o2.mojeo2.install.EsimInstallationException
import sk.o2.text.Texts

class TerminationReasonTest {

    @Before
    fun setUp() {
        val texts = mapOf(
            R.string.installation_limit_reached_title to "limit",
            R.string.installation_too_many_attempts_title to "attempts",
            R.string.installation_incorrect_state_title to "state",
        )
        Texts.impl = object : Texts.Impl {
            override fun get(id: Int) = texts[id] ?: "-"
            override fun formatOneArg(id: Int, arg: String) = get(id)
            override fun formatTwoArgs(id: Int, arg1: String, arg2: String) = get(id)
            override fun formatThreeArgs(arg1: String, id: Int, arg2: String, arg3: String) = get(id)
        }
    }

    @After
    fun tearDown() {
        Texts.impl = null
    }

    @Test
    fun failuresThatEndTheInstallationGetTheirOwnTermination() {
        assertEquals("limit", EsimInstallationException.DailyLimitReached().toTerminationReason()?.title)
        assertEquals("attempts", EsimInstallationException.TooManyVerificationCodesResend().toTerminationReason()?.title)
        assertEquals("attempts", EsimInstallationException.VerificationAttemptsLimitReached().toTerminationReason()?.title)
        assertEquals("state", EsimInstallationException.IncorrectProcessState().toTerminationReason()?.title)
    }

    @Test
    fun otherFailuresAreLeftToTheCaller() {
        assertNull(EsimInstallationException.InvalidPinCode().toTerminationReason())
        assertNull(EsimInstallationException.NoEmailAvailable().toTerminationReason())
        assertNull(IllegalStateException("boom").toTerminationReason())
    }
}
