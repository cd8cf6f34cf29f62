/*
 * Tests FileIOHelper against test assets. It copies one file and one folder into
 * Constants.SDCARD_DATA_PATH, checks for data files by name, and builds a word list from index
 * files with loadIndex.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.Constants;

@RunWith(RobolectricTestRunner.class)
public class FileIOHelperTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void copiesAssetFilesAndFoldersToTheDataPath() throws Exception {
		FileIOHelper ioHelper = new FileIOHelper();
		ioHelper.createFolderData();
		ioHelper.copyAssetsFile(context, Constants.DICT_FILE_NAME);
		assertTrue(ioHelper.checkDataFileExists(Constants.DICT_FILE_NAME));
		assertFalse(ioHelper.checkDataFileExists("missing.txt"));

		// The folder is copied with its inner path kept: asset folder/file.txt lands at
		// SDCARD_DATA_PATH + "folder/file.txt", byte for byte, trailing newline included.
		ioHelper.copyAssetsFolder(context, "folder");
		File copied = new File(Constants.SDCARD_DATA_PATH + "folder/file.txt");
		assertEquals("copied\n", new String(Files.readAllBytes(copied.toPath()), "UTF-8"));
	}

	@Test
	public void loadIndexGivesTheWordOfEachLine() throws Exception {
		List<String> words = FileIOHelper.loadIndex(context, Constants.INDEX_FILE_NAME);
		// The index asset yields 39 words, Constants.FIRST_WORD among them.
		assertEquals(39, words.size());
		assertTrue(words.contains(Constants.FIRST_WORD));
	}

	@Test
	public void loadIndexSkipsLinesWithoutAWordBeforeATab() throws Exception {
		// In skip.index only lines with a word ahead of a tab give an entry. The result is exactly
		// alpha then beta, in file order.
		assertEquals(Arrays.asList("alpha", "beta"), FileIOHelper.loadIndex(context, "skip.index"));
	}
}
