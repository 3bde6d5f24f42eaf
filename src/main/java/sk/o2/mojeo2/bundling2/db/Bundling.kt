/*
 * Query row type with Bundling2's columns except subscriberId; every field except type may be
 * null.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.mojeo2.bundling2.dao.DbBundlingType

public data class Bundling(
  public val type: DbBundlingType,
  public val bundlingGroup: sk.o2.mojeo2.bundling2.Bundling2.Group?,
  public val isMccActive: Boolean?,
  public val antiFraudProtection: sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection?,
)
