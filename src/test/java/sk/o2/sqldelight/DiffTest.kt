package sk.o2.sqldelight

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import org.junit.Assert.assertEquals
import org.junit.Test

class DiffTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also {
        it.execute(null, "CREATE TABLE row (id TEXT PRIMARY KEY, value TEXT)", 0)
    }
    private val db = object : TransacterImpl(driver) {}

    private fun rows(): List<Pair<String, String>> =
        driver.executeQuery(null, "SELECT id, value FROM row ORDER BY id", { cursor ->
            val list = ArrayList<Pair<String, String>>()
            while (cursor.next().value) list.add(cursor.getString(0)!! to cursor.getString(1)!!)
            app.cash.sqldelight.db.QueryResult.Value(list)
        }, 0).value

    private fun sync(remotes: List<Pair<String, String>>) = diff(db, ::rows, { it.first }, remotes, { it.first }) { result ->
        result.inserts.forEach { r ->
            driver.execute(null, "INSERT INTO row VALUES (?, ?)", 2) { bindString(0, r.first); bindString(1, r.second) }
        }
        result.updates.forEach { (_, r) ->
            driver.execute(null, "UPDATE row SET value = ? WHERE id = ?", 2) { bindString(0, r!!.second); bindString(1, r.first) }
        }
        result.deletes.forEach { l -> driver.execute(null, "DELETE FROM row WHERE id = ?", 1) { bindString(0, l.first) } }
    }

    @Test
    fun insertsNewUpdatesMatchedAndDeletesMissingRows() {
        sync(listOf("a" to "1", "b" to "2"))
        assertEquals(listOf("a" to "1", "b" to "2"), rows())

        // "a" changes, "b" is gone, "c" is new; a repeated remote id keeps the last one.
        sync(listOf("a" to "9", "c" to "3", "c" to "4"))
        assertEquals(listOf("a" to "9", "c" to "4"), rows())
    }
}
