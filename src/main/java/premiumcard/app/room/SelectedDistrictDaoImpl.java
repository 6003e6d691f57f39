/*
 * Implements SelectedDistrictDao on a Room database by running SQL through prepared statements.
 * Inserts and deletes each run inside their own transaction. Lookups return LiveData that the
 * invalidation tracker re-queries whenever the SelectedDistrict table changes. The insert and
 * delete statements are built once in the constructor and reused for each call.
 */
package premiumcard.app.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import premiumcard.app.modules.SelectedDistrict;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedDistrictDaoImpl implements SelectedDistrictDao {
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<SelectedDistrict> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public SelectedDistrictDaoImpl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE means a row that conflicts with an existing unique key replaces it rather
    // than failing the insert.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SelectedDistrict>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedDistrict` (`vendorID`,`districtID`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, SelectedDistrict value) {
        // Placeholder 1 is vendorID and 2 is districtID, matching the column order in the query;
        // null fields are bound explicitly as SQL NULL.
        if (value.getVendorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVendorID());
        }
        if (value.getDistrictID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistrictID());
        }
      }
    };
    // A SharedSQLiteStatement compiles the delete once and hands the same statement back on
    // acquire when it is not already in use.
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM SelectedDistrict";
      }
    };
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction opens; the finally block ends the
    // transaction and releases the statement even if the delete throws.
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Without marking success, endTransaction would roll the delete back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(stmt);
    }
  }

  @Override
  public void insert(SelectedDistrict selectedDistrict) {
    // Same transaction pattern as deleteAll: if insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(selectedDistrict);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<SelectedDistrict> get(String id) {
    final String _sql = "SELECT * FROM SelectedDistrict WHERE vendorID = ?";
    // The query object comes from Room's shared pool, sized for one argument. It is returned to
    // the pool in finalize rather than after each run, because the LiveData callable re-runs it on
    // every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since vendorID = NULL is never true in SQL, the LiveData then
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table name array tells the tracker which table's changes trigger a re-query; false means
    // the query is not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"SelectedDistrict"}, false, new Callable<SelectedDistrict>() {
      @Override
      public SelectedDistrict call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfVendorID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vendorID");
          final int _cursorIndexOfDistrictID = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "districtID");
          final SelectedDistrict _result;
          // Only the first row is read; with no matching row the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpVendorID = _cursor.getString(_cursorIndexOfVendorID);
            final String _tmpDistrictID = _cursor.getString(_cursorIndexOfDistrictID);
            _result = new SelectedDistrict(_tmpVendorID,_tmpDistrictID);
          } else {
            _result = null;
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
