/*
 * Builds and checks the SQLite file behind AppDatabase. createOpenHelper gives Room a delegate
 * whose callbacks create the tables on a new file, validate them on every open, and pass create,
 * open and destructive-migration events to any callbacks registered with the builder. The
 * invalidation tracker watches CachedHub so that observed queries rerun after writes.
 * clearAllTables empties that table, and cachedHubDao builds one DAO lazily. No migrations,
 * auto-migration specs or type converters are declared.
 */
package com.eldator.app.app.utils;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase: version 1 with the single table CachedHub (ip TEXT NOT NULL
 * PRIMARY KEY, name TEXT).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked check in cachedHubDao sees a DAO that another thread has stored.
  private volatile CachedHubDao _cachedHubDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ip is the primary key, so it is the column that the REPLACE strategy of
        // CachedHubDao.insert matches on. name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachedHub` (`ip` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`ip`))");
        // room_master_table keeps the schema's identity hash, so that RoomOpenHelper can tell on a
        // later open whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ed9e3e7cb85807ca2195861671ea13d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only CachedHub is dropped, and the registered callbacks hear of the destructive
        // migration afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `CachedHub`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is set up before the registered callbacks
        // run, so those callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, type, not-null, primary key position and default. ip is
        // NOT NULL at key position 1, while name is nullable with 0, meaning it is outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsCachedHub = new HashMap<String, TableInfo.Column>(2);
        _columnsCachedHub.put("ip", new TableInfo.Column("ip", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedHub.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedHub = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedHub = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedHub = new TableInfo("CachedHub", _columnsCachedHub, _foreignKeysCachedHub, _indicesCachedHub);
        final TableInfo _existingCachedHub = TableInfo.read(_db, "CachedHub");
        // Any difference, such as name having become NOT NULL, returns false with both layouts in
        // the message, and RoomOpenHelper then fails the open.
        if (! _infoCachedHub.equals(_existingCachedHub)) {
          return new RoomOpenHelper.ValidationResult(false, "CachedHub(com.eldator.app.model.entities.CachedHub).\n"
                  + " Expected:\n" + _infoCachedHub + "\n"
                  + " Found:\n" + _existingCachedHub);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    // The identity hash must equal the one written to room_master_table in createAllTables.
    }, "3ed9e3e7cb85807ca2195861671ea13d", "571ba796802668c45d34712658255960");
    // configuration.name is the DATABASE_NAME that AppDatabase passed to Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no FTS shadow tables and no views, CachedHub is the only table tracked. A write to it
    // notifies observers such as the LiveData from CachedHubDao.getAll.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CachedHub");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CachedHub`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the log into the main file. VACUUM
      // then shrinks the file, but SQLite refuses VACUUM inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CachedHubDao needs no type converters.
    _typeConvertersMap.put(CachedHubDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CachedHubDao cachedHubDao() {
    if (_cachedHubDao != null) {
      return _cachedHubDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that concurrent first calls still create a single
        // CachedHubDao_Impl.
        if(_cachedHubDao == null) {
          _cachedHubDao = new CachedHubDao_Impl(this);
        }
        return _cachedHubDao;
      }
    }
  }
}
