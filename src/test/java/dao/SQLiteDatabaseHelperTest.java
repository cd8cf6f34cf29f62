/*
 * Installs the data before each test and then queries SQLiteDatabaseHelper.GetWords. The tests
 * cover exact and prefix searches and words starting with many different characters. They also
 * follow a row's offset and length into the dict file to read a meaning.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.ApplicationInstaller;
import model.Constants;

@RunWith(RobolectricTestRunner.class)
public class SQLiteDatabaseHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private SQLiteDatabaseHelper helper;

	@Before
	public void install() {
		// The deployment runs synchronously here, so the database and dict file exist before the
		// helper is created.
		new ApplicationInstaller(context, new Handler(Looper.getMainLooper())).runnableDeployment.run();
		helper = new SQLiteDatabaseHelper(context);
	}

	@Test
	public void exactMatchLocatesTheMeaningInTheDict() throws Exception {
		Cursor cursor = helper.GetWords("happy", Constants.SQL_CONDITION_EXACT);
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		// Column 1 holds the word, column 2 the meaning's byte offset in the dict file and column
		// 3 its byte length. Reading that many bytes from that offset gives the UTF-8 meaning.
		assertEquals("happy", cursor.getString(1));
		byte[] meaning = new byte[cursor.getInt(3)];
		try (RandomAccessFile dict = new RandomAccessFile(Constants.SDCARD_DATA_PATH + Constants.DICT_FILE_NAME, "r")) {
			dict.seek(cursor.getInt(2));
			dict.readFully(meaning);
		}
		assertEquals("(adjective) feeling or showing pleasure or contentment.", new String(meaning, "UTF-8"));
	}

	@Test
	public void prefixMatchGivesAtMostTwelveRows() {
		// Thirteen words start with "ha".
		assertEquals(12, helper.GetWords("ha", Constants.SQL_CONDITION_LIKE).getCount());
		// The seven matches for "hap" are under the cap of twelve, so all of them come back.
		assertEquals(7, helper.GetWords("hap", Constants.SQL_CONDITION_LIKE).getCount());
	}

	@Test
	public void eachWordIsFoundInTheTableOfItsFirstLetter() {
		// The words cover many first letters, a digit and upper case. An exact search for "HAPPY"
		// succeeding shows case does not matter for it.
		for (String word : new String[] { "apple", "delta", "garden", "jump", "moon", "queen", "sun", "yellow",
				"xenon", "zebra", "3d", "HAPPY" }) {
			assertEquals(word, 1, helper.GetWords(word, Constants.SQL_CONDITION_EXACT).getCount());
		}
		// Exact "hap" gives one row, against seven prefix rows. An unknown word gives an empty
		// cursor, but an empty LIKE search gives null instead of a cursor.
		assertEquals(1, helper.GetWords("hap", Constants.SQL_CONDITION_EXACT).getCount());
		assertEquals(0, helper.GetWords("nosuchword", Constants.SQL_CONDITION_EXACT).getCount());
		assertNull(helper.GetWords("", Constants.SQL_CONDITION_LIKE));
	}
}
