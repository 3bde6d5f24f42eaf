package com.bribetra.dot.document.autocapture

/**
 * Used to specify how the MRZ result should be taken into account
 * in the final validation of the autocapture process.
 */

enum class MrzValidation {
    NONE,   //MRZ result is never taken into account
    VALIDATE_IF_PRESENT, //MRZ result is taken into account only when present
    VALIDATE_ALWAYS //MRZ result is always taken into account
}
