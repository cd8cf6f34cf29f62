/*
 * Installs the data by running the deployment synchronously, then drives FavoriteHistoryImp
 * through the same insert, read, lookup and delete sequence on both the Favorite and History
 * tables.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.ApplicationInstaller;

@RunWith(RobolectricTestRunner.class)
public class FavoriteHistoryImpTest {

	@Test
	public void keepsFavoritesAndHistoryNewestFirst() {
		Context context = RuntimeEnvironment.getApplication();
		new ApplicationInstaller(context, new Handler(Looper.getMainLooper())).runnableDeployment.run();
		FavoriteHistoryImp favoriteHistory = new FavoriteHistoryImp(context);

		for (String table : new String[] { "Favorite", "History" }) {
			// Clearing first keeps the checks independent of whatever the deployment or an earlier
			// pass left in the table.
			favoriteHistory.deleteAll(table);
			assertTrue(favoriteHistory.isEmpty(table));
			favoriteHistory.insertWord("apple", table);
			favoriteHistory.insertWord("happy", table);
			assertFalse(favoriteHistory.isEmpty(table));
			// readTable returns the newest entry first: inserting "apple" then "happy" reads back
			// as [happy, apple].
			assertEquals(Arrays.asList("happy", "apple"), favoriteHistory.readTable(table));
			assertTrue(favoriteHistory.isExists("apple", table));
			// isExists matches whole words: "app", a prefix of a stored word, is not found.
			assertFalse(favoriteHistory.isExists("app", table));

			// deleteItem removes only the named word and leaves the other entry in place.
			favoriteHistory.deleteItem("apple", table);
			assertEquals(Arrays.asList("happy"), favoriteHistory.readTable(table));
			favoriteHistory.deleteAll(table);
			assertTrue(favoriteHistory.isEmpty(table));
		}
	}
}
