/*
 * Room database of RecordEntity rows, whose fields are converted by RecordConverters and reached
 * through recordDao; changing RecordEntity's columns needs a new version and a migration.
 */
package com.belvovex.suiyin.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.category.RecordConverters
import app.category.RecordEntity
import records.RecordDao

/** The app's local database: the records table, opened as "suiyin.db" by the app container. */
@Database(entities = [RecordEntity::class], version = 1)
@TypeConverters(RecordConverters::class)
abstract class SuiyinDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao
}
