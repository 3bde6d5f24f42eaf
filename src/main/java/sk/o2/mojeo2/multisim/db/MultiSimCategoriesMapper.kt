/*
 * Assembles a MultiSimCategory from the eight values of one multiSimCategory row, taken in select
 * order: id, name, description, accessibility label, MSISDN behaviour, two optional URLs and
 * priority. Its parameter list matches the mapper that MultiSimCategoryQueries.categories takes,
 * so it can be passed there directly.
 */
package sk.o2.mojeo2.multisim.db

import sk.o2.mojeo2.multisim.MultiSim.Category.Id
import sk.o2.mojeo2.multisim.MultiSim.Category.MsisdnBehavior
import sk.o2.url.Url

internal class MultiSimCategoriesMapper: Function8<Id, String, String, String?,
        MsisdnBehavior, Url?, Url?, Int, MultiSimCategory> {
  override fun invoke(
    id: Id,
    name: String,
    description: String,
    accessibilityLabel: String?,
    msisdnBehavior: MsisdnBehavior,
    imageUrl: Url?,
    activationInstructionsUrl: Url?,
    priority: Int
  ): MultiSimCategory {
    return MultiSimCategory(
      id = id,
      name = name,
      description = description,
      accessibilityLabel = accessibilityLabel,
      msisdnBehavior = msisdnBehavior,
      imageUrl = imageUrl,
      activationInstructionsUrl = activationInstructionsUrl,
      priority = priority
    )
  }
}
