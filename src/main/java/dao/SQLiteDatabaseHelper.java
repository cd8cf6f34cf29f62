/*
 * Opens the dictionary's SQLite file at a fixed external path rather than the app's own database
 * folder, and runs word lookups and list-table edits against it. The open database is held in a
 * static field, so all instances share one connection. That field is set only when a constructor
 * finds the file already present, and the query methods need this to have happened first.
 * copyDatabaseTemplate copies the file from assets when it is absent, and a new instance then
 * opens it.
 */
package dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

import model.Constants;

public class SQLiteDatabaseHelper extends SQLiteOpenHelper {
	private static final String DatabasePath = Constants.SDCARD_DATA_PATH
			+ "/" + Constants.SQLLITE_DB_NAME;
	private final Context myContext;

	private static SQLiteDatabase sqLiteDatabase;

	public SQLiteDatabaseHelper(Context context) {
		super(context, Constants.SQLLITE_DB_NAME, null, 1);
		this.myContext = context;

		if (this.databaseExists()) {
			this.openDataBase();
		}

	}

	/**
	 * Left empty because the tables come with the copied database file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	public void copyDatabaseTemplate() {
		if (!this.databaseExists()) {
			final FileIOHelper ioHelper = new FileIOHelper();
			ioHelper.copyAssetsFile(myContext, Constants.SQLLITE_DB_NAME);
		}
	}

	/**
	 * Probes by opening the file read-only and closing it at once; any SQLiteException, such as
	 * one for a missing file, counts as absent.
	 */
	private boolean databaseExists() {
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(DatabasePath, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS
							+ SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private void openDataBase() throws SQLException {
		sqLiteDatabase = SQLiteDatabase.openDatabase(DatabasePath, null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	/**
	 * Closes the shared static connection, which affects every other instance too, and then lets
	 * SQLiteOpenHelper close its own.
	 */
	@Override
	public synchronized void close() {

		if (sqLiteDatabase != null) {
			sqLiteDatabase.close();
		}
		super.close();
	}

	/**
	 * Picks one of nine tables by the word's first letter and returns a cursor of ID, Word, Idx
	 * and Length, or null for an empty word. For example, "Happ" becomes "happ", its first letter
	 * H selects WordGHI, and a non-exact condition searches Word LIKE "happ%" for at most 12 rows.
	 * X, Z, digits and other characters fall to WordOther.
	 */
	public Cursor GetWords(String word, int conditionType) {
		Cursor cursor = null;
		word = word.toLowerCase(Locale.US);

		if (word.length() > 0) {
			final String firstChar = word.substring(0, 1).toUpperCase(
					Locale.US);
			String tableName;

			if (firstChar.equals("A") || firstChar.equals("B")
					|| firstChar.equals("C")) {
				tableName = "WordABC";
			} else if (firstChar.equals("D") || firstChar.equals("E")
					|| firstChar.equals("F")) {
				tableName = "WordDEF";
			} else if (firstChar.equals("G") || firstChar.equals("H")
					|| firstChar.equals("I")) {
				tableName = "WordGHI";
			} else if (firstChar.equals("J") || firstChar.equals("K")
					|| firstChar.equals("L")) {
				tableName = "WordJKL";
			} else if (firstChar.equals("M") || firstChar.equals("N")
					|| firstChar.equals("O")) {
				tableName = "WordMNO";
			} else if (firstChar.equals("P") || firstChar.equals("Q")
					|| firstChar.equals("R")) {
				tableName = "WordPQR";
			} else if (firstChar.equals("S") || firstChar.equals("T")
					|| firstChar.equals("U")) {
				tableName = "WordSTU";
			} else if (firstChar.equals("V") || firstChar.equals("W")
					|| firstChar.equals("Y")) {
				tableName = "WordVWY";
			} else {
				tableName = "WordOther";
			}

			final String sql = "SELECT ID, Word, Idx, Length FROM "
					+ tableName
					+ " WHERE Word "
					+ (conditionType == Constants.SQL_CONDITION_EXACT ? "= ?"
							: "LIKE ? LIMIT 12");
			// Only SQL_CONDITION_EXACT gives an equality match; any other value gives the prefix
			// search.
			final String argument = conditionType == Constants.SQL_CONDITION_EXACT ? word
					: word + "%";
			cursor = sqLiteDatabase.rawQuery(sql, new String[] { argument });
		}
		return cursor;
	}

	public void insert(String word, String nametable) {
		// Table names are joined into the SQL text, so they must name an existing table; only the
		// word is bound as a parameter.
		String sql = "INSERT INTO " + nametable + " (word)  VALUES (?)";
		sqLiteDatabase.execSQL(sql, new String[] { word });
	}

	public Cursor getAll(String nameTable) {
		String sql = "SELECT * FROM " + nameTable + " ORDER BY ID DESC ";
		return sqLiteDatabase.rawQuery(sql, null);
	}

	public Cursor getWordInTable(String word, String nameTable) {
		String sql = "SELECT word FROM " + nameTable + " WHERE word = ?";
		return sqLiteDatabase.rawQuery(sql, new String[] { word });
	}

	public void deleteItem(String word, String nametable) {
		String sql = "DELETE FROM " + nametable + " WHERE word = ?";
		sqLiteDatabase.execSQL(sql, new String[] { word });
	}

	public void deleteAllItem(String nametable) {
		String sql = "DELETE FROM " + nametable;
		sqLiteDatabase.execSQL(sql);
	}
}
