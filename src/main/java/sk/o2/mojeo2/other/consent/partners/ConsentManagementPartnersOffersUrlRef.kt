package sk.o2.mojeo2.other.consent.partners

import sk.o2.url.Url

// Opens the clicked url through the view model's intent helper.
internal class PolicyLinkRef(
    private val receiver: ConsentManagementPartnersOffersViewModel,
) : (Url) -> Unit {

  override fun invoke(url: Url) {
    receiver.openUrl(url)
  }
}
