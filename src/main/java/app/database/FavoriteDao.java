/*
 * Removes favorites for a verse from the favorito table inside a transaction, logging SQL errors
 * locally and to Crashlytics instead of throwing.
 */
package app.database;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FavoriteDao {

    public final SQLiteDatabase database;
    public final String logTag;

    public FavoriteDao(SQLiteDatabase database) {
        this.database = database;

        this.logTag = FavoriteDao.class.getSimpleName();
    }

    public final void deleteFavorite(String verseId) {
        String[] whereArgs = new String[]{verseId};
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        try {
            // Deletes every row whose IDVERSO equals the argument; zero matches is not an error.
            // Only SQLException is caught, so other exceptions still end the transaction and
            // propagate.
            db.delete("favorito", "IDVERSO = ?", whereArgs);
            db.setTransactionSuccessful();
        } catch (SQLException exception) {
            Log.e(this.logTag, "Erro ao excluir Favorito: " + exception.getMessage());
            FirebaseCrashlytics.getInstance().log("Erro ao excluir um favorito: " + exception.getMessage());
        } finally {
            db.endTransaction();
        }
    }
}
