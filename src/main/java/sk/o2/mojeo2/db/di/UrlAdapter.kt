/*
 * Exposes the Url constructor as a module-internal function from String to Url.
 */
package sk.o2.mojeo2.db.di

import sk.o2.url.Url

internal val UrlAdapter: (String) -> Url = ::Url
