package anvil.hint

import sk.o2.base.di.AppScope
import sk.o2.contacts.di.ContactHelperModule

public object `Sk_o2_contacts_di_ContactHelperModule_4a52539aKt` {
  init {
    // Resolves the contributed module and its scope when the hint class loads.
    var value = ContactHelperModule::class
    // The module's bindings appear wherever components merge AppScope contributions.
    var scope = AppScope::class
  }
}
