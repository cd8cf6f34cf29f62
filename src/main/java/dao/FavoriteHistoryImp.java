/*
 * Wraps SQLiteDatabaseHelper for lists of saved words kept in named tables; every call passes the
 * table name straight into the helper's SQL. Reads open a cursor through getAll or getWordInTable
 * and close it before returning, so callers only ever receive strings or booleans.
 */
package dao;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public class FavoriteHistoryImp {
	SQLiteDatabaseHelper dataHelper;
	
	public FavoriteHistoryImp(Context context){
		dataHelper = new SQLiteDatabaseHelper(context);
	}
	public void insertWord(String word, String nametable) {
		dataHelper.insert(word, nametable);
	}
	
	public ArrayList<String> readTable(String nametable) {
		ArrayList<String> arrResult;
		Cursor cur = dataHelper.getAll(nametable);
		arrResult = new ArrayList<String>();
		while (cur.moveToNext()) {
			// Index 1 is the second column of each row, and rows arrive highest ID first because
			// of getAll's ORDER BY.
			arrResult.add(cur.getString(1));
		}
		cur.close();
		return arrResult;
	}

	public boolean isEmpty(String nametable) {
		try (Cursor cur = dataHelper.getAll(nametable)) {
			if (cur.moveToNext())
				return false;
			else
				return true;
		}
	}

	public void deleteItem(String word, String nametable) {
		dataHelper.deleteItem(word, nametable);
	}
	
	public void deleteAll(String nametable) {
		dataHelper.deleteAllItem(nametable);
	}
	
	public Boolean isExists(String word, String nametable){
		try (Cursor cursor = dataHelper.getWordInTable(word, nametable)) {
			return cursor.moveToNext();
		}
	}

}
