/*
 * Provides the concrete Room database behind AppDatabase. It builds the SQLite open helper,
 * registers the single table barcodeDb with the invalidation tracker, and lets callers wipe that
 * table. The dao property returns one BarcodeConverters, created on first access and bound to this
 * database. The converter and auto-migration lookups return fixed answers: BarcodeConverters is
 * the only required type converter, and no auto-migration specs or auto-migrations are declared.
 */
package com.galtator.qrcode.barcodescanner.manipulation.setupqr.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import delegates.DatabaseOpenDelegate
import app.barcode.db.BarcodeConverters
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first reads of dao share one instance.
   */
  private val _barcodeConverters: Lazy<BarcodeConverters> = lazy {
    BarcodeConverters(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper receives the delegate and the two fixed strings as its identity hashes, and
    // checks them against the opened file.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseOpenDelegate(this, 1, 1),
        "0f430a62e0f2ea2dffb667c2e3221e25", "0d80a9dcd7d877f7a486f8ab91876e2a")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // With no shadow tables or views, only writes to barcodeDb are reported to observers.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "barcodeDb")
  }

  public override fun clearAllTables() {
    // Throws if this is called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `barcodeDb`")
      super.setTransactionSuccessful()
    } finally {
      // If setTransactionSuccessful was not reached, endTransaction rolls the delete back.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(BarcodeConverters::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  override val dao: BarcodeConverters
    get() = _barcodeConverters.value
}
