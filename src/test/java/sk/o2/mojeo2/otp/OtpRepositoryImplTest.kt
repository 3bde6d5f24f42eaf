package sk.o2.mojeo2.otp

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.mojeo2.otp.remote.OtpApiClient
import sk.o2.net.ApiException

class OtpRepositoryImplTest {
    private fun apiError(code: Int, errorMessage: String?) =
        ApiException("POST", "/api/otp/1.0.0/validate", code, null, "code=1234", errorMessage, null, null)

    /** A client whose validation fails with [failure], or succeeds when it is null. */
    private fun repository(failure: Exception?) = OtpRepositoryImpl(object : OtpApiClient {
        override suspend fun requestOtpSms() = Unit
        override suspend fun validateEnteredOtp(code: String) {
            if (failure != null) throw failure
        }
    })

    private fun validationFailure(failure: Exception): Exception = runBlocking {
        try {
            repository(failure).validateEnteredOtp("flow-1", "1234")
            fail("validation should fail")
            error("unreachable")
        } catch (e: Exception) {
            e
        }
    }

    @Test
    fun anInvalidCodeTellsWhetherItWasTheLastAttempt() {
        val invalid = validationFailure(apiError(400, "ERR_CODE_INVALID"))
        assertTrue(invalid is OtpValidationException)
        assertFalse((invalid as OtpValidationException).isLastAttemptLeft)

        val lastAttempt = validationFailure(apiError(400, "ERR_CODE_INVALID_LAST_ATTEMPT"))
        assertTrue((lastAttempt as OtpValidationException).isLastAttemptLeft)
    }

    @Test
    fun otherFailuresReachTheCallerUnchanged() {
        val expired = apiError(400, "ERR_CODE_EXPIRED")
        assertSame(expired, validationFailure(expired))
        val serverError = apiError(500, "ERR_CODE_INVALID")
        assertSame(serverError, validationFailure(serverError))
    }

    @Test
    fun onlyAValidatedCodeEmitsItsFlowId() = runBlocking {
        val failing = repository(apiError(400, "ERR_CODE_INVALID"))
        runCatching { failing.validateEnteredOtp("flow-1", "0000") }
        assertNull(withTimeoutOrNull(100) { failing.getValidationFlow().first() })

        val passing = repository(null)
        passing.validateEnteredOtp("flow-2", "1234")
        assertEquals("flow-2", passing.getValidationFlow().first().value)
    }
}
