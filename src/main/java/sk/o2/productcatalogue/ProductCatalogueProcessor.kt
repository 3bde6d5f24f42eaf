/*
 * Contract through which a parsed product catalogue is handed on for handling.
 */
package sk.o2.productcatalogue

internal interface ProductCatalogueProcessor {
  fun handleProductCatalogue(productCatalogue: ApiProductCatalogue)
}
