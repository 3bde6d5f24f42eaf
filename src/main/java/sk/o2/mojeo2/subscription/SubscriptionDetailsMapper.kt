/*
 * Returns the value of the first static attribute with the given name, or null.
 */
package sk.o2.mojeo2.subscription

import sk.o2.productcatalogue.ApiProduct

internal fun getStaticAttributeValue(
    name: String,
    attributes: List<ApiProduct.ProductStaticAttributes>,
): String? =
    attributes.find { it.attributeName == name }?.attributeValue
