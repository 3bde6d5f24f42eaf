/*
 * Holds one getBundling row, with fields in SELECT order and each column's nullability kept.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.dao.DbBundlingType

public data class GetBundling(
  public val type: DbBundlingType,
  public val bundlingGroup: sk.o2.mojeo2.bundling.Bundling.Group?,
  public val isMccActive: Boolean?,
  public val antiFraudProtection: sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?,
)
