/*
 * Declares the services database as a Transacter that exposes service queries and asset update
 * timestamp queries.
 */
package sk.o2.services

import app.cash.sqldelight.Transacter

import sk.o2.services.db.ServiceQueries
import sk.o2.services.db.ServicesAssetUpdateTimestampQueries

interface AppDatabase : Transacter {
  val serviceQueries: ServiceQueries

  val servicesAssetUpdateTimestampQueries: ServicesAssetUpdateTimestampQueries

  companion object
}
