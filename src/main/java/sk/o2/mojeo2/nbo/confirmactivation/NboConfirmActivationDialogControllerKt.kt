/*
 * Bundle keys shared by the dialog's constructor and createViewModel.
 */
package sk.o2.mojeo2.nbo.confirmactivation

internal const val KEY_NBO_ID = "key.nbo_id"

internal const val KEY_ANSWER_ID = "key.nbo_answer_id"
