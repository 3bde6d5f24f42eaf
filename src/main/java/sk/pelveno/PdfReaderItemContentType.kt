/*
 * Content-type function that indexes the page list yet always returns null.
 */
package sk.pelveno

class PdfReaderItemContentType(
  private val items: List<PageInfo>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return null
  }
}
