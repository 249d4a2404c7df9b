/*
 * Builds the SQLite helper for the records database and the pieces Room needs around it. On first
 * creation the delegate creates the records table and the table that holds the schema identity
 * hash. On each open Room checks that hash and, through onValidateSchema, compares the real
 * records columns with the expected ones. onOpen then keeps the database and starts the
 * invalidation tracker before any user callback runs. The tracker watches only records, so any
 * write there wakes the queries that read it. recordDao hands out one RecordDaoImpl per database,
 * and clearAllTables empties the table and then compacts the file.
 */
package com.belvovex.suiyin.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.category.RecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import records.RecordDao;

/**
 * What Room 2.6.1 generates for SuiyinDatabase: the records table (schema version 1), its schema
 * check on open, the invalidation tracker that wakes the record Flows, and the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuiyinDatabase_Impl extends SuiyinDatabase {
    private volatile RecordDao _recordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 is the schema version Room compares with the version stored in the file on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags must match onValidateSchema below: only
                // deletedAt and pushError may be null, localId is the primary key, and dirty is
                // stored as an INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `records` (`localId` TEXT NOT NULL, `serverId` INTEGER NOT NULL, `kindRaw` TEXT NOT NULL, `amountCents` INTEGER NOT NULL, `categoryKey` TEXT NOT NULL, `note` TEXT NOT NULL, `spentAt` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `dirty` INTEGER NOT NULL, `pushError` TEXT, PRIMARY KEY(`localId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so the hash checked on later opens is
                // always the latest one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc1b66f3107d7396a259c93e0b4c1bfd')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Runs when Room drops the schema instead of migrating; callbacks hear of it only
                // after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `records`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The handle is stored before the tracker starts and before callbacks run, so both
                // can use the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // 13 is the column count; the map is compared as a whole, so every column must be
                // listed.
                final HashMap<String, TableInfo.Column> _columnsRecords = new HashMap<String, TableInfo.Column>(13);
                // Arguments: name, type, not-null, primary key position (1 only for localId), no
                // default, and the column's origin.
                _columnsRecords.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("kindRaw", new TableInfo.Column("kindRaw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("amountCents", new TableInfo.Column("amountCents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("spentAt", new TableInfo.Column("spentAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("ownerUserId", new TableInfo.Column("ownerUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecords.put("pushError", new TableInfo.Column("pushError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecords = new TableInfo("records", _columnsRecords, _foreignKeysRecords, _indicesRecords);
                // TableInfo.read takes the table as SQLite reports it, to compare against the
                // expectation built above.
                final TableInfo _existingRecords = TableInfo.read(db, "records");
                // A mismatch fails validation, and the message puts the expected and found tables
                // side by side.
                if (!_infoRecords.equals(_existingRecords)) {
                    return new RoomOpenHelper.ValidationResult(false, "records(app.category.RecordEntity).\n"
                            + " Expected:\n" + _infoRecords + "\n"
                            + " Found:\n" + _existingRecords);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cc1b66f3107d7396a259c93e0b4c1bfd");
        // config.name is the database file name; Room passes a null name for an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No views or shadow tables exist, so only records is observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "records");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so it removes either every row or none.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `records`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the WAL is checkpointed into the main file, and VACUUM
            // runs only outside a transaction, where SQLite permits it, to give the freed space
            // back.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO's converter classes are listed so Room can check they were supplied when the
        // database is built.
        _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations: this set and the list below stay empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public RecordDao recordDao() {
        // Fast path without a lock: the field is volatile, so a DAO published by another thread is
        // seen complete.
        if (_recordDao != null) {
            return _recordDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads racing here never build two DAOs.
                if (_recordDao == null) {
                    _recordDao = new RecordDaoImpl(this);
                }
                return _recordDao;
            }
        }
    }
}
