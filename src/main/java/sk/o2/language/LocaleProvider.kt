/*
 * Gives the locale whose language code the resolver and tracker read.
 */
package sk.o2.language

import java.util.Locale

interface LocaleProvider {

    val currentLocale: Locale

}
