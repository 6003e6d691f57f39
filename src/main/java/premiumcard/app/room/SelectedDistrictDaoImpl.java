package premiumcard.app.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.q;

import java.util.concurrent.Callable;

import premiumcard.app.modules.SelectedDistrict;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedDistrictDaoImpl implements SelectedDistrictDao {
  private final j_2 database;

  private final androidx.room.c_2<SelectedDistrict> insertionAdapter;

  private final q deleteAdapter;

  public SelectedDistrictDaoImpl(j_2 database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.c_2<SelectedDistrict>(database) {
      @Override
      public String d() {
        // On a conflict with an existing row, the new row replaces the old one instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `SelectedDistrict` (`vendorID`,`districtID`) VALUES (?,?)";
      }

      @Override
      public void g(d.p.a.f_2 stmt, SelectedDistrict value) {
        // Bind index 1 is vendorID and index 2 is districtID, matching the column order above. A
        // null field is bound as SQL NULL.
        if (value.getVendorID() == null) {
          stmt.B(1);
        } else {
          stmt.q(1, value.getVendorID());
        }
        if (value.getDistrictID() == null) {
          stmt.B(2);
        } else {
          stmt.q(2, value.getDistrictID());
        }
      }
    };
    this.deleteAdapter = new q(database) {
      @Override
      public String d() {
        return "DELETE FROM SelectedDistrict";
      }
    };
  }

  @Override
  public void deleteAll() {
    this.database.b();
    final d.p.a.f_2 stmt = this.deleteAdapter.a();
    this.database.c();
    // The finally block runs even if the delete throws, so both cleanup calls always happen.
    try {
      stmt.u();
      this.database.t();
    } finally {
      this.database.g();
      this.deleteAdapter.f(stmt);
    }
  }

  @Override
  public void insert(SelectedDistrict selectedDistrict) {
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.i(selectedDistrict);
      this.database.t();
    } finally {
      this.database.g();
    }
  }

  @Override
  public LiveData<SelectedDistrict> get(String id) {
    // The id is bound once, here. The same statement is then reused each time the query below
    // runs.
    final String _sql = "SELECT * FROM SelectedDistrict WHERE vendorID = ?";
    final m _statement = m.D(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "vendorID = NULL" matches no row in SQL, so the result is then
    // always null.
    if (id == null) {
      _statement.B(_argIndex);
    } else {
      _statement.q(_argIndex, id);
    }
    return this.database.i().d(new String[]{"SelectedDistrict"}, false, new Callable<SelectedDistrict>() {
      @Override
      public SelectedDistrict call() throws Exception {
        final Cursor _cursor = androidx.room.t.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfVendorID = androidx.room.t.b.b(_cursor, "vendorID");
          final int _cursorIndexOfDistrictID = androidx.room.t.b.b(_cursor, "districtID");
          final SelectedDistrict _result;
          // Only the first matching row is read. When no row matches, the result is null.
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

      // This runs only when the Callable is garbage-collected, because the statement outlives each
      // single query.
      @Override
      protected void finalize() {
        _statement.k0();
      }
    });
  }
}
