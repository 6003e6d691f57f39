package premiumcard.app.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import premiumcard.app.BaseApplication;

/**
 * The local store of favourite vendors, favourite categories and the district chosen per vendor.
 * One instance per process. Callers use it from the main thread, so main-thread queries are
 * allowed.
 */
public abstract class FavoritesDB extends RoomDatabase {

  private static FavoritesDB instance;

  public abstract VendorDao vendorDao();

  public abstract VendorCategoryDao vendorCategoryDao();

  public abstract SelectedDistrictDao selectedDistrictDao();

  public static synchronized FavoritesDB getInstance(Context context) {
    if (instance == null) {
      instance = Room.databaseBuilder(context.getApplicationContext(), FavoritesDB.class, "favorites-db")
        .allowMainThreadQueries()
        .build();
    }
    return instance;
  }

  /**
   * Builds the instance on the application context if it does not exist yet.
   */
  public static FavoritesDB getInstance() {
    return getInstance(BaseApplication.getInstance());
  }

  /**
   * Returns the instance built so far, or null before the first getInstance.
   */
  public static FavoritesDB peekInstance() {
    return instance;
  }
}
