/*
 * Builds a GetBundling from the four values getBundling decodes. It takes them in the SELECT order
 * type, bundlingGroup, isMccActive, antiFraudProtection, so it fits getBundling's mapper
 * parameter.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.dao.DbBundlingType

private class GetBundlingMapper : (
    DbBundlingType,
    sk.o2.mojeo2.bundling.Bundling.Group?,
    Boolean?,
    sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?) -> GetBundling {

  override fun invoke(
      type: DbBundlingType,
      group: sk.o2.mojeo2.bundling.Bundling.Group?,
      isMccActive: Boolean?,
      antiFraudProtection: sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?
  ) = GetBundling(type, group, isMccActive, antiFraudProtection)
}
