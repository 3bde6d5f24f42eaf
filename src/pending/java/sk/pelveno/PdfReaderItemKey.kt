package sk.pelveno

import sk.o2.payment.ui.registeredcard.SelectorFunction

class PdfReaderItemKey(
  private val key: SelectorFunction,
  private val items: List<PageInfo>,
) : (Int) -> Any? {
  /**
   * Maps a list index to the selector's key for that page.
   */
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return key.invoke(item)
  }
}
