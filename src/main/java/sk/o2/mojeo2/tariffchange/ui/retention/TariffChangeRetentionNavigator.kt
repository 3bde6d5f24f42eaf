/*
 * Declares no members, so implementing it adds no methods to TariffChangeRetentionController.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

interface TariffChangeRetentionNavigator
