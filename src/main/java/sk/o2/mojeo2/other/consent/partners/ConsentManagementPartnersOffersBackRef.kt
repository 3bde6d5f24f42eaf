package sk.o2.mojeo2.other.consent.partners

// Closes the screen by popping its controller from the router.
internal class ConsentManagementPartnersOffersBackRef(
    private val receiver: ConsentManagementPartnersOffersViewModel,
) : Function0<Unit> {

  override fun invoke() {
    receiver.controller.router.popController(receiver.controller)
  }
}
