/*
 * Implements the CachedHubDao queries for Room against a CachedHub table with ip and name columns.
 * The constructor prepares an insert adapter and a shared delete statement once per database.
 * insert runs synchronously in its own transaction, and deleteAll runs as a suspending call
 * through CoroutinesRoom. getAll returns LiveData that rereads the whole table whenever Room's
 * invalidation tracker reports a change to CachedHub.
 */
package com.eldator.app.app.utils;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldator.app.model.entities.CachedHub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CachedHubDao_Impl implements CachedHubDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedHub> __insertionAdapterOfCachedHub;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CachedHubDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedHub = new EntityInsertionAdapter<CachedHub>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key replaces the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `CachedHub` (`ip`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedHub value) {
        // Null fields are bound as SQL NULL because bindString does not take null. Parameter 1 is
        // ip and parameter 2 is name, matching the column list.
        if (value.ip == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ip);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CachedHub";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CachedHub cachedHub) {
    // Rejects use inside a coroutine transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedHub.insert(cachedHub);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // true runs the work inside a transaction; the suspending call completes once the delete
    // commits, or rethrows its failure.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, so the next deleteAll can
          // reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CachedHub>> getAll() {
    final String _sql = "SELECT * FROM CachedHub";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction; the callable runs again on each
    // invalidation of CachedHub while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CachedHub"}, false, new Callable<List<CachedHub>>() {
      @Override
      public List<CachedHub> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Capacity is the row count, so an empty table yields an empty list, never null.
          final List<CachedHub> _result = new ArrayList<CachedHub>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedHub _item;
            _item = new CachedHub();
            _item.ip = _cursor.getString(_cursorIndexOfIp);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
