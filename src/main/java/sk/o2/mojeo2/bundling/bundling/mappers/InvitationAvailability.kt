/*
 * Models invitation availability as Enabled or Disabled; Disabled records whether benefits exist,
 * and Has stores validToTimestamp as a Long.
 */
package sk.o2.mojeo2.bundling.bundling.mappers

internal sealed class InvitationAvailability {
	data object Enabled : InvitationAvailability()
	data class Disabled(val benefits: Benefits) : InvitationAvailability() {
		sealed class Benefits {
			data object HasNot : Benefits()
			data class Has(val validToTimestamp: Long) : Benefits()
		}
	}
}
