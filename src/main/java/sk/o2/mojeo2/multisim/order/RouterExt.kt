package sk.o2.mojeo2.multisim.order

import com.bluelinelabs.conductor.Router
import sk.o2.conductor.changehandler.ClipRectChangeHandler

/** Drops the order screens from the backstack. */
fun Router.sortTransactions() {
  val transactions = backstack
  // Removes every matching entry wherever it sits, not only the top one.
  transactions.removeAll { it.controller is OrderNavigator }
  setBackstack(transactions, ClipRectChangeHandler())
}
