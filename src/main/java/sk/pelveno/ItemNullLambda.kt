/*
 * Function object that ignores its argument and always returns null.
 */
package sk.pelveno

class ItemNullLambda: (Any?) -> Any? {
  override fun invoke(item: Any?): Any? {
    return null

  }
}
