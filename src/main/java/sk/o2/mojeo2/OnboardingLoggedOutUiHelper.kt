/*
 * Empty class with no members that Metro constructs and injects on request.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.Inject

@Inject
class OnboardingLoggedOutUiHelper
