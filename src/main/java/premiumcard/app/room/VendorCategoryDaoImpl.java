/*
 * Implements the favourite-category DAO over the VendorCategory table. Inserts replace rows that
 * have the same id and all run inside one transaction. deleteAll clears the table through a
 * statement that is reused between calls. getAll returns LiveData that runs its query again each
 * time the invalidation tracker reports a change to that table.
 */
package premiumcard.app.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import premiumcard.app.modules.VendorCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VendorCategoryDaoImpl implements VendorCategoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<VendorCategory> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public VendorCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    // The adapter compiles its INSERT OR REPLACE statement once and reuses it for every item.
    this.insertionAdapter = new EntityInsertionAdapter<VendorCategory>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VendorCategory` (`id`,`name`,`icon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VendorCategory value) {
        // Bound in the column order above; a null field is bound as SQL NULL.
        SimpleSQLiteQuery.bind(stmt, new Object[]{value.getId(), value.getName(), value.getIcon()});
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM VendorCategory";
      }
    };
  }

  @Override
  public void insertAll(List<VendorCategory> vendorCategories) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Each item is bound and executed in turn, and the transaction means a failure partway
      // through leaves none of the list written. An empty list writes nothing.
      this.insertionAdapter.insert(vendorCategories);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for reuse even when the delete throws.
    final SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAdapter.release(stmt);
    }
  }

  @Override
  public LiveData<List<VendorCategory>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM VendorCategory", 0);
    // The false argument runs the query outside a transaction. Only the VendorCategory table is
    // observed, so writes to other tables do not trigger a refresh.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"VendorCategory"}, false, new Callable<List<VendorCategory>>() {
      @Override
      public List<VendorCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // The list is sized from the row count, so an empty table gives an empty list rather
          // than null.
          final List<VendorCategory> _result = new ArrayList<VendorCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VendorCategory _item = new VendorCategory();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to Room's pool only when the callable is garbage-collected, because
        // every LiveData refresh reuses the same statement.
        _statement.release();
      }
    });
  }
}
