package sk.o2.mojeo2.bundling.db

/**
 * Holds several small lambdas that capture nothing; [kind] selects which one runs. The result
 * type follows the place the lambda is passed to (Unit for query notifications and semantics
 * blocks, the content type for lazy list and grid items).
 *
 * 3 and 5 notify the listeners of the table a raw DELETE just changed: 3 the invoice table
 * (bundlingInvoiceEvdeRa), 5 the bundling table. 12, 15 and 22 give the content type of a lazy
 * list or grid item, which is the item's class. 27 is the empty properties block of a semantics
 * modifier that only merges its descendants.
 */
class BundlingMultiLambda<R>(private val kind: Int) : Function1<Any?, R> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): R {
    val result: Any? = when (kind) {
      3 -> (p1 as (String) -> Unit).invoke("bundlingInvoiceEvdeRa")
      5 -> (p1 as (String) -> Unit).invoke("bundling")
      12, 15, 22 -> p1?.javaClass
      27 -> Unit
      else -> throw IllegalStateException("Unknown kind $kind.")
    }
    return result as R
  }
}
