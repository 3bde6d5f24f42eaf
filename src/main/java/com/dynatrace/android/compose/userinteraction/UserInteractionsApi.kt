package com.dynatrace.android.compose.userinteraction

/**
 * This class declares no members; only its companion initializer has code.
 */
class UserInteractionsApi {
    companion object {
        init {
            // Static initialization allocates a list that is not kept.
            ArrayList<Any>()
        }
    }
}
