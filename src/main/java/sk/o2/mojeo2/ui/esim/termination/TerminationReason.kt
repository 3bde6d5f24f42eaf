/*
 * The three display strings for the termination screen, which also serve as its view state.
 */
package sk.o2.mojeo2.ui.esim.termination

data class TerminationReason(val screenTitle: String, val title: String, val message: String)
