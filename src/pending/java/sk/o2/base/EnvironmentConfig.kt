package sk.o2.base

import kotlin.NoWhenBranchMatchedException

// Projects are matched by their ordinal; only ordinals 0..2 exist.
public fun requireKnownEnvironment() {
  // Any ordinal outside 0..2 throws NoWhenBranchMatchedException instead of returning.
  return when (EnvironmentConfig.project.ordinal) {
        0,
        1,
        2,
        -> return

        else -> throw NoWhenBranchMatchedException()
        }
}

/**
 * Only ordinal 0 is production, so reordering the project enum changes this result.
 */
public fun isProductionEnvironment(): Boolean = when (EnvironmentConfig.project.ordinal) {
    0 -> true
    1 -> false
    2 -> false
    else -> throw NoWhenBranchMatchedException()
}
