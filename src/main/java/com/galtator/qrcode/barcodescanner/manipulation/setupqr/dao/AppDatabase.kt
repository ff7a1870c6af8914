package com.galtator.qrcode.barcodescanner.manipulation.setupqr.dao

import androidx.room.RoomDatabase
import app.barcode.db.BarcodeConverters

/**
 * Database class with all its dao
 */
abstract class AppDatabase : RoomDatabase() {
    // link to the DAO
    abstract val dao: BarcodeConverters
}
