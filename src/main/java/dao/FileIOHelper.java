/*
 * Copies bundled asset files into a data folder on external storage, and reads a tab-separated
 * index from the assets. createFolderData or copyAssetsFolder must create that folder before
 * copyAssetsFile writes into it, because FileOutputStream does not create missing directories. A
 * failed copy is only printed and is never thrown to the caller.
 */
package dao;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

import model.Constants;

public class FileIOHelper {

	public void createFolderData() {
		final File dataFolder = new File(Constants.SDCARD_DATA_PATH);
		if (!dataFolder.exists()) {
			dataFolder.mkdir();
		}
	}

	public boolean checkDataFileExists(String fileName) {
		File file = new File(Constants.SDCARD_DATA_PATH + "/" + fileName);
		return file.exists();
	}

	/**
	 * Copies only the files listed directly under the asset path into a subfolder of the same
	 * name. Each mkdir creates a single level, so the data folder has to be made before the
	 * subfolder.
	 */
	public void copyAssetsFolder(Context context, String path) {
		try {
			final String[] files = context.getAssets().list(path);
			if (files != null) {
				File folderdata = new File(Constants.SDCARD_DATA_PATH);
				if (!folderdata.exists()) {
					folderdata.mkdir();
				}
				File folder = new File(Constants.SDCARD_DATA_PATH + path);
				if (!folder.exists()) {
					folder.mkdir();
				}
				for (String file : files) {
					copyAssetsFile(context, path + "/" + file);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void copyAssetsFile(Context context, String fileName) {
		final String outFileName = Constants.SDCARD_DATA_PATH + "/"
				+ fileName;
		try (InputStream myInput = context.getAssets().open(fileName);
				OutputStream myOutput = new FileOutputStream(outFileName)) {
			final byte[] buffer = new byte[1024];
			int length;
			// Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	public static ArrayList<String> loadIndex(Context context, 
			String indexFileName) throws IOException {
		ArrayList<String> result = new ArrayList<String>();
		AssetManager manager = context.getAssets();
		InputStreamReader streamReader = null;
		BufferedReader reader = null;
		try {
			streamReader = new InputStreamReader(
					manager.open(indexFileName));
			reader = new BufferedReader(streamReader);
			
			String line;
			
			for (line = reader.readLine(); line != null; line = reader
					.readLine()) {
				// For a line such as "apple\t12\t340" the tab is at index 5 and "apple" is kept;
				// lines with no tab (-1) or starting with a tab (0) are skipped.
				final int tabIndex = line.indexOf('\t');

				// The word is the part of the line before the first tab
				if (tabIndex > 0) {
					result.add(line.substring(0, tabIndex).trim());
				}
			}
			reader.close();
		} finally {
			if (reader != null) {
				reader.close();
			}
			if (streamReader != null) {
				streamReader.close();
			}
		}
		return result;
	}
}
