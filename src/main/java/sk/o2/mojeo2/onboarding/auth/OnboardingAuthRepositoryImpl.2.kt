package sk.o2.mojeo2.onboarding.auth

import kotlinx.coroutines.withTimeout

// Runs the block with a two second time limit.
private suspend inline fun safe(noinline block: suspend () -> Unit) = runCatching {
    // A timeout or any other throw comes back as a failed Result instead of propagating.
    withTimeout(2000L) { block() }
}
