package sk.o2.mojeo2.bundling2.dao

/**
 * The kind of row stored in the bundling2 table: the same ELIGIBLE/INELIGIBLE type as the
 * bundling table's. An eligible row fills the group, flag and protection columns, an ineligible one
 * leaves them null.
 */
typealias DbBundlingType = sk.o2.mojeo2.bundling.dao.DbBundlingType
