/*
 * Keeps the favourite vendors in the Vendor table through Room. insertAll upserts, delete removes
 * a row by id, deleteAll empties the table, and getAll returns a LiveData that reruns its SELECT
 * whenever Room reports the table changed. Each write runs in its own transaction, so a call
 * either stores all of its rows or none of them. The three write statements are set up once in the
 * constructor and reused, and only the seven listed columns are written or read.
 */
package premiumcard.app.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import premiumcard.app.modules.Vendor;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VendorDaoImpl implements VendorDao {
  private final RoomDatabase database;

  // OR REPLACE makes SQLite delete the conflicting row before inserting, so saving a vendor again
  // overwrites it instead of failing on the uniqueness conflict.
  private final EntityInsertionAdapter<Vendor> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Vendor> deletionAdapter;

  // One statement shared by every deleteAll call, so each acquire must be paired with a release.
  private final SharedSQLiteStatement deleteAdapter;

  public VendorDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Vendor>(database) {
      @Override
      public String createQuery() {
        // The seven placeholders are filled in the order of the array in bind, so changing one
        // list without the other shifts values into the wrong columns.
        return "INSERT OR REPLACE INTO `Vendor` (`id`,`name`,`image`,`cover`,`description`,`website`,`online`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vendor value) {
        // Bound in the column order above; a null field is bound as SQL NULL.
        SimpleSQLiteQuery.bind(stmt, new Object[]{value.getId(), value.getName(), value.getImage(), value.getCover(),
          value.getDescription(), value.getWebsite(), value.getOnline()});
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Vendor>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Vendor` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vendor value) {
        // Only the id is bound, so the other fields of the passed vendor play no part in choosing
        // the row.
        SimpleSQLiteQuery.bind(stmt, new Object[]{value.getId()});
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM Vendor";
      }
    };
  }

  @Override
  public void insertAll(List<Vendor> vendors) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Inserts each list element inside the transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the earlier rows. An
      // empty list inserts nothing.
      this.insertionAdapter.insert(vendors);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired before the try, so the finally block always has a statement to hand back, even when
    // the delete fails.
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
  public void delete(Vendor vendor) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // A vendor whose id matches no row deletes nothing and raises no error.
      this.deletionAdapter.handle(vendor);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<Vendor>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Vendor", 0);
    // Registered on the Vendor table, so every write through the methods above makes the callable
    // run again and post a fresh list. The false argument runs the query outside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"Vendor"}, false, new Callable<List<Vendor>>() {
      @Override
      public List<Vendor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final List<Vendor> _result = new ArrayList<Vendor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The id goes in through the constructor and the other columns through setters; a NULL
            // column yields a null string.
            final Vendor _item = new Vendor(_cursor.getString(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            _item.setCover(_cursor.getString(_cursorIndexOfCover));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setWebsite(_cursor.getString(_cursorIndexOfWebsite));
            _item.setOnline(_cursor.getString(_cursorIndexOfOnline));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, because the LiveData
        // may rerun it at any time until then.
        _statement.release();
      }
    });
  }
}
