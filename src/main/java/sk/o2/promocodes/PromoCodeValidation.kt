/*
 * Holds a value built by ProductCatalogueLazyInitializer the first time validationLazy is read.
 */
package sk.o2.promocodes

import sk.o2.productcatalogue.ProductCatalogueLazyInitializer

object PromoCodeValidation {
  /**
   * Kotlin's default lazy is synchronized, so a successful initialization happens once.
   */
  val validationLazy = lazy(ProductCatalogueLazyInitializer(4))
}
