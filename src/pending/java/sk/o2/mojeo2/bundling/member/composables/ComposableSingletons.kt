/*
 * Holds one composable lambda, created once with the object, and a table that turns
 * SharedDataBadgeStatus entries into case numbers 1 to 3 for a when.
 */
package sk.o2.mojeo2.bundling.member.composables

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons {
    @JvmField
    val contentLambda: ComposableLambdaImpl = ComposableLambdaImpl(ComposablesLambda(), false, 1225612489)

    object WhenMappings {
        @JvmField
        val `$SwitchMap$sk$o2$mojeo2$bundling$member$composables$SharedDataBadgeStatus`: IntArray

        // The table is sized to the enum's entry count; each write sits in its own try, so a
        // NoSuchFieldError leaves that slot at 0 while the others still fill.
        init {
            val mapping = IntArray(SharedDataBadgeStatus.values().size)
            try {
                SharedDataBadgeStatus.PROCESSING
                mapping[0] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                SharedDataBadgeStatus.PROCESSING
                mapping[1] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                SharedDataBadgeStatus.PROCESSING
                mapping[2] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$SwitchMap$sk$o2$mojeo2$bundling$member$composables$SharedDataBadgeStatus` = mapping
        }
    }
}
