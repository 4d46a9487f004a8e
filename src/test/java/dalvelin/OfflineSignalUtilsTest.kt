/*
 * Runs the offline-signal SQLite helpers against an in-memory database that each test instance
 * creates and closes. The tests pin down how statistic rows are created, counted, reset and read
 * back, and how serialized proto blobs are stored and read. Rows are created by name through
 * insertStatistic but read by integer code through readStatistic. The assertions fix code 1 to
 * total_requests, 3 to completed_requests and 0 to failed_requests, and code 99 also reads
 * completed_requests. Counter updates leave missing rows alone, so each test inserts the rows it
 * needs first.
 */
package dalvelin

import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflineSignalUtilsTest {
    /**
     * JUnit builds a new instance per test method, so every test starts with freshly created,
     * empty tables; create(null) makes a database that exists only in memory and is gone after
     * close().
     */
    private val db: SQLiteDatabase = SQLiteDatabase.create(null).apply { createOfflineSignalTables() }

    @After
    fun close() = db.close()

    /**
     * queryNumEntries counts the rows of the table and returns a Long, hence the 0L and 1L
     * literals in the assertions.
     */
    private fun count(table: String): Long =
        android.database.DatabaseUtils.queryNumEntries(db, table)

    @Test
    fun startedThenFailedRequestCountsTotalCompletedAndFailed() {
        listOf("total_requests", "completed_requests", "failed_requests").forEach { db.insertStatistic(it) }
        // Between them, a started call (false, false) and a failed finish (false, true) leave
        // total, completed and failed at one each.
        db.incrementRequestCounters(false, false)
        db.incrementRequestCounters(false, true)
        assertEquals(listOf(1, 1, 1), listOf(db.readStatistic(1), db.readStatistic(3), db.readStatistic(0)))
        // A finished success bumps only completed_requests; any other code reads completed_requests.
        db.incrementRequestCounters(true, true)
        // Tally after the success: total stays 1, completed rises to 2, failed stays 1, and code
        // 99 returns the same 2 as code 3.
        assertEquals(listOf(1, 2, 1, 2), listOf(db.readStatistic(1), db.readStatistic(3), db.readStatistic(0), db.readStatistic(99)))
    }

    @Test
    fun countersChangeNothingUntilRowsExistAndResetNeverCreates() {
        // On an empty table the increment and the reset are both no-ops: no row is created, so the
        // count stays 0 and reading the missing failed_requests row gives 0.
        db.incrementRequestCounters(false, true)
        db.resetStatistic("failed_requests")
        assertEquals(0L, count("offline_signal_statistics"))
        assertEquals(0, db.readStatistic(0))
        db.insertStatistic("failed_requests")
        // Once the row exists, the same failed finish raises it to 1, and resetStatistic brings it
        // back to 0.
        db.incrementRequestCounters(false, true)
        assertEquals(1, db.readStatistic(0))
        db.resetStatistic("failed_requests")
        assertEquals(0, db.readStatistic(0))
    }

    @Test
    fun lastSuccessTimeIsReadOnlyAsLong() {
        // With no last_successful_request_time row the reader returns 0L.
        assertEquals(0L, db.readLastSuccessTime())
        db.insertStatistic("last_successful_request_time")
        // The value is written with raw SQL; 1,700,000,000,000 is far above Int.MAX_VALUE
        // (2,147,483,647), so getting it back unchanged shows it is not narrowed to Int on the way
        // out.
        db.execSQL("UPDATE offline_signal_statistics SET value = ? WHERE statistic_name = ?",
            arrayOf<Any>(1_700_000_000_000L, "last_successful_request_time"))
        assertEquals(1_700_000_000_000L, db.readLastSuccessTime())
        // readStatistic(2) still gives 0 although the time row holds a value, so the time is
        // reachable only through readLastSuccessTime.
        assertEquals(0, db.readStatistic(2))
    }

    @Test
    fun protoBlobsUpsertByTimestampAndUnparsableRowsAreSkipped() {
        val first = byteArrayOf(0x08, 0x01)
        val second = byteArrayOf(0x08, 0x96.toByte(), 0x01, 0x12, 0x01, 0x41)
        // Writing the second blob under the same timestamp 10 replaces the first, leaving one row.
        db.writeProtoBlob(10L, first)
        db.writeProtoBlob(10L, second)
        assertEquals(1L, count("offline_signal_contents"))
        // Tag 0x12 declares field 2 with the length-delimited wire type and a length of 5, but
        // only one byte follows, so parsing this blob fails as truncated.
        db.writeProtoBlob(11L, byteArrayOf(0x12, 0x05, 0x41))
        // A null blob is stored as SQL NULL, as the query below confirms.
        db.writeProtoBlob(12L, null)
        db.rawQuery("SELECT serialized_proto_data FROM offline_signal_contents WHERE timestamp = ?", arrayOf("12")).use {
            it.moveToFirst()
            assertTrue(it.isNull(0))
        }
        // Only timestamps 10 and 11 are left after this delete, so the expected size of 1 is the
        // row at 10.
        db.delete("offline_signal_contents", "timestamp = ?", arrayOf("12"))
        // The truncated blob of timestamp 11 is skipped.
        assertEquals(1, db.readSerializedProtos().size)
    }
}
