/*
 * Looks up the page at an index and returns its caller-derived key.
 */
package sk.pelveno

class PdfReaderItemKey(
  private val key: (PageInfo) -> Any,
  private val items: List<PageInfo>,
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    val item = items[index]
    return key.invoke(item)
  }
}
