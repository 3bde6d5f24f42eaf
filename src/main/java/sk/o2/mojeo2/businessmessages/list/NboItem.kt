/*
 * An offer row; the offer id in its type tells offer rows apart.
 */
package sk.o2.mojeo2.businessmessages.list

import sk.o2.nbo.Nbo

internal data class NboItem(val nbo: Nbo) : Item("NboItem ${nbo.id}")
