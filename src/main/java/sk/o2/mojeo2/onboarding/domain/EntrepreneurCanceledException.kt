/*
 * Runtime exception that carries the canceled entrepreneur's ico and quotes it in its message.
 */
package sk.o2.mojeo2.onboarding.domain

class EntrepreneurCanceledException(val ico: String) : RuntimeException(
    "The entrepreneur with ID: '$ico' was already canceled.",
)
