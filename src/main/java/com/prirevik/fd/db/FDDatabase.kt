/*
 * Room database at schema version 2 holding the country and kv_data tables. It is a lazily built
 * process-wide singleton created from the application context. Version 1 databases are upgraded by
 * a migration that adds the kv_data table.
 */
package com.prirevik.fd.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.prirevik.fd.base.FDApplication

@Database(entities = [Country::class, FDKVData::class], version = 2, exportSchema = false)
abstract class FDDatabase : RoomDatabase() {

    abstract fun countryDao(): CountryDao

    abstract fun kvDataDao(): FDKVDataDao

    companion object {
        @Volatile
        private var INSTANCE: FDDatabase? = null

        fun getInstance(): FDDatabase {
            // Double-checked locking: the volatile field is read without a lock, then checked
            // again inside the lock, so concurrent first callers build only one instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(FDApplication.getInstance()).also { db ->
                    INSTANCE = db
                }
            }
        }

        private fun buildDatabase(context: Context): FDDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                FDDatabase::class.java,
                "fd_day.db"
            ).addMigrations(MIGRATION_1)
                .build()
        }

        private val MIGRATION_1 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This SQL must match the FDKVData entity (two non-null TEXT columns, key_str as
                // the primary key), or Room's schema check fails after migrating.
                database.execSQL("CREATE TABLE `kv_data` (`key_str` TEXT not null, `value` TEXT not null, PRIMARY KEY(`key_str`))")
            }
        }
    }
}
