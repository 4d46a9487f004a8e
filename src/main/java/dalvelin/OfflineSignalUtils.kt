/*
 * Collects several groups of helpers: SQLite access for offline signal statistics and serialized
 * proto blobs, main-thread posting and lazily created thread pools, file path preparation, and div
 * tree replaceability checks. It also holds a class whose companion keeps shared instances and
 * symbols. Statistics rows are addressed by name, and an Int code from 0 to 2 picks that name.
 * Increments and resets only change rows that already exist, since UPDATE touches existing rows
 * and insertStatistic is the function that adds them at value 0. Replaceability walks two div
 * trees in step, comparing class, id, custom type and child lists.
 */
package dalvelin

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Looper

import ads.AdsCallback
import ads.AdsListener
import ads.AdsLogger
import ads.ChunkExtractor
import ads.ConstructorSupplier
import ads.ContainerExtractor
import ads.Extractor
import ads.ExtractorsFactory
import ads.FragmentExtractor
import ads.IndexedFunction
import ads.IndexedListener
import ads.IndexedTask
import ads.MessageInfo
import ads.ProtoParseException
import ads.StreamExtractor

import callbacks.Callback

import coroutines.Empty
import coroutines.IncompleteStateBox

import app.context.Symbol

import divs.Div
import divs.DivBase
import divs.DivContainer
import divs.DivCustom
import divs.DivData
import divs.DivGallery
import divs.DivGifImage
import divs.DivGrid
import divs.DivImage
import divs.DivIndicator
import divs.DivSeparator
import divs.DivState
import divs.DivTabs
import divs.DivText

import expressions.ExpressionResolver

import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import java.io.File

import listeners.ListenerEvent
import listeners.ListenerRegistry

import threadpools.NamedTask
import threadpools.NamedThreadPoolExecutor
import threadpools.PriorityThreadFactory
import threadpools.RejectionHandler
import threadpools.ThreadPools

private const val OFFLINE_SIGNAL_STATISTICS_TABLE = "offline_signal_statistics"
private const val OFFLINE_SIGNAL_CONTENTS_TABLE = "offline_signal_contents"
private const val STATISTIC_NAME_COLUMN = "statistic_name"
private const val VALUE_COLUMN = "value"
private const val TIMESTAMP_COLUMN = "timestamp"
private const val SERIALIZED_PROTO_DATA_COLUMN = "serialized_proto_data"
private const val TOTAL_REQUESTS = "total_requests"
private const val COMPLETED_REQUESTS = "completed_requests"
private const val FAILED_REQUESTS = "failed_requests"
private const val LAST_SUCCESSFUL_REQUEST_TIME = "last_successful_request_time"
/**
 * The statistic name is formatted straight into the WHERE clause; incrementRequestCounters passes
 * only the constant names.
 */
private const val INCREMENT_FORMAT_QUERY =
  "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'"

/**
 * Int codes accepted by readStatistic and queryStatistic; queryStatistic maps any other code to
 * completed_requests.
 */
private const val STATISTIC_FAILED_REQUESTS = 0
private const val STATISTIC_TOTAL_REQUESTS = 1
private const val STATISTIC_LAST_SUCCESSFUL_REQUEST_TIME = 2

/**
 * Creates the two tables the functions below read and write. No rows are added.
 */
fun SQLiteDatabase.createOfflineSignalTables() {
  // Neither table has a key or unique constraint, so one row per name or timestamp depends on
  // callers updating before inserting, as writeProtoBlob does.
  execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)")
  execSQL("CREATE TABLE offline_signal_contents (timestamp INTEGER, serialized_proto_data BLOB)")
}

/**
 * The last-success code always yields 0 here without a query; readLastSuccessTime reads that row
 * as a Long. Other codes read the first matching row, or 0 when none exists.
 */
fun SQLiteDatabase.readStatistic(statistic: Int): Int =
  if (statistic == STATISTIC_LAST_SUCCESSFUL_REQUEST_TIME) 0
  else queryStatistic(statistic).use {
    if (it.count > 0) {
      // Moves to the first row; with duplicate names only that first returned row is read.
      it.moveToNext()
      it.getInt(it.getColumnIndexOrThrow(VALUE_COLUMN))
    } else 0
  }

fun SQLiteDatabase.readLastSuccessTime(): Long =
  queryStatistic(STATISTIC_LAST_SUCCESSFUL_REQUEST_TIME).use {
    if (it.count > 0) {
      it.moveToNext()
      it.getLong(it.getColumnIndexOrThrow(VALUE_COLUMN))
    } else 0L
  }

/**
 * Loads every stored blob in unsorted query order; blobs that fail to parse are logged and
 * skipped, so the list can be shorter than the row count.
 */
fun SQLiteDatabase.readSerializedProtos(): ArrayList<MessageInfo> = ArrayList<MessageInfo>().apply {
  query(
    OFFLINE_SIGNAL_CONTENTS_TABLE,
    arrayOf(SERIALIZED_PROTO_DATA_COLUMN),
    null,
    null,
    null,
    null,
    null
  ).use {
    while (it.moveToNext()) {
      val partialToken: ByteArray =
        it.getBlob(it.getColumnIndexOrThrow(SERIALIZED_PROTO_DATA_COLUMN))
      try {
        add(MessageInfo.parseFrom(partialToken))
      } catch (error: ProtoParseException) {
        AdsLogger.log("Unable to deserialize proto from offline signals database:")
        AdsLogger.log(error.message)
      }
    }
  }
}

/**
 * Upsert by timestamp: every row with this timestamp is updated, and a row is inserted only when
 * none matched. Example: writing twice at 1000 leaves one row holding the second blob.
 */
fun SQLiteDatabase.writeProtoBlob(timeStamp: Long, signalsProto: ByteArray?) {
  val contentValues = ContentValues()
    .apply {
      put(TIMESTAMP_COLUMN, timeStamp)
      put(SERIALIZED_PROTO_DATA_COLUMN, signalsProto)
    }
  val updateCount = update(
    OFFLINE_SIGNAL_CONTENTS_TABLE,
    contentValues,
    "$TIMESTAMP_COLUMN = ?",
    arrayOf(timeStamp.toString())
  )
  if (updateCount == 0) insert(OFFLINE_SIGNAL_CONTENTS_TABLE, null, contentValues)
}

/**
 * An unfinished request adds 1 to total_requests. A finished one adds 1 to completed_requests and,
 * when it failed, 1 to failed_requests too. Example: a failed finished request leaves the total
 * unchanged.
 */
fun SQLiteDatabase.incrementRequestCounters(requestSucceeded: Boolean, requestFinished: Boolean) {
  if (!requestFinished) execSQL(String.format(INCREMENT_FORMAT_QUERY, TOTAL_REQUESTS))
  else {
    execSQL(String.format(INCREMENT_FORMAT_QUERY, COMPLETED_REQUESTS))
    if (!requestSucceeded) execSQL(String.format(INCREMENT_FORMAT_QUERY, FAILED_REQUESTS))
  }
}

/**
 * Returns an open cursor over the value column of rows with the mapped name; the caller closes it,
 * as both readers do with use.
 */
fun SQLiteDatabase.queryStatistic(statistic: Int): Cursor = query(
      OFFLINE_SIGNAL_STATISTICS_TABLE,
      arrayOf(VALUE_COLUMN),
      "$STATISTIC_NAME_COLUMN = ?",
      arrayOf(
        when (statistic) {
          STATISTIC_FAILED_REQUESTS -> FAILED_REQUESTS
          STATISTIC_TOTAL_REQUESTS -> TOTAL_REQUESTS
          STATISTIC_LAST_SUCCESSFUL_REQUEST_TIME -> LAST_SUCCESSFUL_REQUEST_TIME
          else -> COMPLETED_REQUESTS
        }
      ),
      null,
      null,
      null
    )

/**
 * Adds a row at value 0 without checking for an existing one, so calling it twice for a name makes
 * two rows.
 */
fun SQLiteDatabase.insertStatistic(statisticName: String) {
  val contentValues = ContentValues()
  contentValues.put(STATISTIC_NAME_COLUMN, statisticName)
  contentValues.put(VALUE_COLUMN, 0)
  insert(OFFLINE_SIGNAL_STATISTICS_TABLE, null, contentValues)
}

/**
 * Sets every row with this name to 0; with no such row nothing changes.
 */
fun SQLiteDatabase.resetStatistic(statisticName: String) {
  val contentValues = ContentValues()
  contentValues.put(VALUE_COLUMN, 0)
  update(
    OFFLINE_SIGNAL_STATISTICS_TABLE,
    contentValues,
    "$STATISTIC_NAME_COLUMN = ?",
    arrayOf(statisticName)
  )
}

/**
 * Runs the runnable inline when already on the main looper's thread; otherwise passes it to post
 * on an object reached through a static field. A null runnable is ignored.
 */
inline fun postToMainThread(runnable: Runnable?) {
  if (runnable != null) {
    if (isMainThread()) {
      runnable.run()
    } else {
      com.bytedance.sdk.openadsdk.core.k.e_2.a.post(runnable)
    }
  }
}

/**
 * 异步线程池
 */
inline fun executeOnCachedPool(task: NamedTask?, importance: Int) {
  if (task != null) {
    // The importance argument only sets up the cached pool on first use; the task itself always
    // gets priority 5.
    if (ThreadPools.CACHED == null) {
        ThreadPools.initCachedPool(importance)
    }
    // Read again after initialization; if the pool is still null the task is dropped without
    // notice.
    val pool = ThreadPools.CACHED
    if (pool != null) {
        task.setPriority(5)
        pool.execute(task)
    }
  }
}

/**
 * Makes filePath a directory: a plain file at that path is deleted, then missing directories are
 * created. The returned File is not created on disk. Example: dir and a.bin give dir/a.bin.
 */
inline fun createFile(filePath: String, fileName: String): File {
    val path = File(filePath)
    if (path.isFile()) {
        path.delete()
    }
    if (!path.exists()) {
        path.mkdirs()
    }
    return File(path, fileName)
}

/**
 * Same directory preparation as createFile, with .temp appended to the name, so log becomes
 * log.temp.
 */
inline fun createTempFile(filePath: String, fileName: String): File {
    val path = File(filePath)
    if (path.isFile()) {
        path.delete()
    }
    if (!path.exists()) {
        path.mkdirs()
    }
    return File(path, fileName + ".temp")
}

inline fun executeOnPriorityPool(task: NamedTask?, importance: Int) {
  if (task != null) {
    if (ThreadPools.PRIORITY == null) {
        ThreadPools.initPriorityPool()
    }
    val pool = ThreadPools.PRIORITY
    if (pool != null) {
        // Unlike executeOnCachedPool, here the task's priority is the importance argument.
        task.setPriority(importance)
        pool.execute(task)
    }
  }
}

inline fun executeOnAidlPool(task: NamedTask) {
  if (ThreadPools.AIDL == null) {
    // Double-checked creation under the ThreadPools class lock, so concurrent first callers build
    // only one pool.
    synchronized(ThreadPools::class.java) {
      if (ThreadPools.AIDL == null) {
        val unit = TimeUnit.SECONDS
        val queue = PriorityBlockingQueue<Runnable>()
        val rejectionHandler = RejectionHandler()
        val threadFactory = PriorityThreadFactory(10, "aidl")
        // Two core threads, Int.MAX_VALUE maximum and a 30-second keep-alive. Tasks wait in a
        // PriorityBlockingQueue, which orders them by their natural ordering.
        ThreadPools.AIDL = NamedThreadPoolExecutor("aidl", 2, Int.MAX_VALUE, 30L, unit, queue, threadFactory, rejectionHandler)
        ThreadPools.AIDL.allowCoreThreadTimeOut(true)
      }
    }
  }
  val pool = ThreadPools.AIDL
  if (pool != null) {
      task.setPriority(5)
      pool.execute(task)
  }
}

inline fun executeOnAdPool(task: NamedTask) {
  if (ThreadPools.AD == null) {
    synchronized(ThreadPools::class.java) {
      if (ThreadPools.AD == null) {
        val unit = TimeUnit.SECONDS
        val queue = LinkedBlockingQueue<Runnable>()
        val rejectionHandler = RejectionHandler()
        val threadFactory = PriorityThreadFactory(5, "ad")
        // At most one thread with a 300-second keep-alive and an unbounded FIFO queue, so tasks
        // run one at a time in submission order. Task priority is left as it is.
        ThreadPools.AD = NamedThreadPoolExecutor("ad", 1, 1, 300L, unit, queue, threadFactory, rejectionHandler)
        ThreadPools.AD.allowCoreThreadTimeOut(true)
      }
    }
  }
  val pool = ThreadPools.AD
  if (pool != null) {
      pool.execute(task)
  }
}

/**
 * Two divs are replaceable when they have the same class, compatible ids and
 * pairwise replaceable child items.
 */
fun areDivBasesReplaceable(old: DivBase?, new: DivBase?, resolver: ExpressionResolver): Boolean {
  // Different classes fail first, including one null and one non-null; after that, two nulls or
  // the same instance pass.
  if (old?.javaClass != new?.javaClass) return false
  if (old == null || new == null || old === new) return true
  // Ids block replacement only when both are set and differ; a missing id on either side is
  // compatible.
  if (old.id != null && new.id != null && old.id != new.id) return false
  if (old is DivCustom && new is DivCustom && old.customType != new.customType) return false
  val oldItems = itemsOf(old)
  val newItems = itemsOf(new)
  if (oldItems.size != newItems.size) return false
  // Items are paired by position, and every pair is evaluated before reducing. Empty lists reduce
  // to null, which counts as replaceable. Example: [text, container] against [text, text] fails on
  // the second pair because the classes differ.
  return oldItems.zip(newItems)
    .map { (oldItem, newItem) -> areDivsReplaceable(oldItem, newItem, resolver) }
    .reduceOrNull { all, replaceable -> all && replaceable } ?: true
}

/**
 * Only DivContainer and DivGrid expose children; every other type, including galleries, tabs and
 * states, counts as a leaf, so its contents are not compared.
 */
fun itemsOf(div: DivBase): List<Div> = when (div) {
  is DivImage -> emptyList()
  is DivGifImage -> emptyList()
  is DivText -> emptyList()
  is DivSeparator -> emptyList()
  is DivContainer -> div.items
  is DivGrid -> div.items
  is DivGallery -> emptyList()
  is DivIndicator -> emptyList()
  is DivTabs -> emptyList()
  is DivState -> emptyList()
  is DivCustom -> emptyList()
  else -> emptyList()
}

/**
 * Splits Div variants into leaves and those that hold children; any variant not listed throws
 * NoWhenBranchMatchedException.
 */
fun isContainerDiv(div: Div): Boolean = when (div) {
  is Div.Text, is Div.Image, is Div.GifImage, is Div.Separator,
  is Div.Indicator, is Div.Slider, is Div.Input, is Div.Custom -> false
  is Div.Container, is Div.Grid, is Div.Gallery,
  is Div.Pager, is Div.Tabs, is Div.State -> true
  else -> throw NoWhenBranchMatchedException()
}

/**
 * Compares the divs of the state with the given id in both data sets.
 */
fun isDivDataReplaceable(old: DivData?, new: DivData, stateId: Int, resolver: ExpressionResolver): Boolean {
  // False when there is no old data or either side lacks the state id; on each side the first
  // state with that id is used.
  if (old == null) return false
  val oldState = old.states.firstOrNull { it.stateId == stateId } ?: return false
  val newState = new.states.firstOrNull { it.stateId == stateId } ?: return false
  return areDivsReplaceable(oldState.div, newState.div, resolver)
}

/**
 * Compares the results of value() on each Div; a null Div becomes a null base.
 */
fun areDivsReplaceable(old: Div?, new: Div?, resolver: ExpressionResolver): Boolean =
  areDivBasesReplaceable(old?.value(), new?.value(), resolver)

/**
 * True only on the main looper's thread; a thread without a looper gets null from myLooper and
 * returns false.
 */
fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

fun Long.hash(): Int {
  // XORs the high 32 bits into the low ones and truncates to Int, the same mixing as
  // Long.hashCode. Example: 0x100000001 gives 0x100000000, which truncates to 0.
  return this.xor(this.ushr(32)).toInt()
}

fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

/**
 * The default lazy mode is synchronized, so the initializer runs at most once across threads.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * No locking: concurrent first access from several threads can run the initializer more than once.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Returns the boxed state if the given state is a box, otherwise the state itself.
 */
fun unboxState(state: Any?): Any? = (state as? IncompleteStateBox)?.state ?: state

class SharedCallbacks : Callback, AdsListener, ExtractorsFactory, AdsCallback, ListenerEvent, ConstructorSupplier {

  /**
   * Loads the MIDI extractor class by name at runtime and returns its no-argument constructor. It
   * throws ClassNotFoundException when the class is absent, ClassCastException from asSubclass
   * when the class is not an Extractor, and NoSuchMethodException without such a constructor.
   */
  @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
  override fun getConstructor(): Constructor<*> =
    Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()

  /**
   * Builds a fresh array of three extractors, in this order, on every call.
   */
  override fun createExtractors(): Array<ContainerExtractor> {
    return arrayOf<ContainerExtractor>(StreamExtractor(), FragmentExtractor(), ChunkExtractor())
  }

  /**
   * The argument must be a ListenerRegistry.Listener; null or any other type makes the cast throw.
   */
  override fun onEvent(listener: Any?) {
    (listener as ListenerRegistry.Listener).notifyChanged()
  }

  override fun onComplete() {}

  /**
   * Each SharedCallbacks constant is a separate instance, and each Symbol is a separate object
   * labelled with its name.
   */
  companion object {
    @JvmField val NULL = Symbol("NULL")
    @JvmField val EXTRACTORS_FACTORY = SharedCallbacks()
    @JvmField val INDEXED_TASK = IndexedTask(1)
    @JvmField val CONSTRUCTOR_SUPPLIER = SharedCallbacks()
    @JvmField val INDEXED_FUNCTION = IndexedFunction(0)
    @JvmField val LISTENER_EVENT = SharedCallbacks()
    @JvmField val INDEXED_LISTENER = IndexedListener(1)
    @JvmField val EMPTY_BYTE_ARRAY = ByteArray(0)
    @JvmField val CALLBACK = SharedCallbacks()
    @JvmField val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")
    @JvmField val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")
    @JvmField val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")
    @JvmField val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")
    @JvmField val SEALED = Symbol("SEALED")
    @JvmField val EMPTY_NEW = Empty(false)
    @JvmField val EMPTY_ACTIVE = Empty(true)
  }
}
