/*
 * Robolectric tests of first-run installation. One test launches LoadingScreen, waits for the
 * installer's message to change the status text, then checks the four installed files. The other
 * runs the deployment runnable directly and checks that an existing History.txt survives.
 */
package com.valvolio.aedictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dao.FileIOHelper;
import model.ApplicationInstaller;
import model.Constants;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {

	@Test
	public void firstStartInstallsTheData() throws Exception {
		ActivityController<LoadingScreen> controller = Robolectric.buildActivity(LoadingScreen.class).setup();
		TextView status = controller.get().findViewById(R.id.textView1);
		String title = controller.get().getString(R.string.app_title);
		// Polls at most 100 times, 50 ms apart, which is about five seconds. Each pass idles the
		// paused main looper so a posted message reaches the handler. The loop ends early once the
		// title shows.
		for (int i = 0; i < 100 && !status.getText().toString().equals(title); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(title, status.getText().toString());
		for (String name : new String[] { Constants.DICT_FILE_NAME, "History.txt", "Favorite.txt", Constants.SQLLITE_DB_NAME }) {
			assertTrue(name, new File(Constants.SDCARD_DATA_PATH, name).isFile());
		}
		// The installer is built with a null handler only to ask checkExistData, which must now
		// report the data as present.
		assertTrue(new ApplicationInstaller(controller.get(), null).checkExistData());
		controller.destroy();
	}

	@Test
	public void installKeepsFilesThatAreThere() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		new FileIOHelper().createFolderData();
		Path history = Paths.get(Constants.SDCARD_DATA_PATH, "History.txt");
		Files.write(history, "kept".getBytes("UTF-8"));
		// Calling run directly does the whole deployment on the test thread, so it has finished
		// before the assertions without any looper idling.
		new ApplicationInstaller(context, new Handler(Looper.getMainLooper())).runnableDeployment.run();
		// The pre-written "kept" must remain, while the dictionary file is still copied alongside
		// it.
		assertEquals("kept", new String(Files.readAllBytes(history), "UTF-8"));
		assertTrue(new File(Constants.SDCARD_DATA_PATH, Constants.DICT_FILE_NAME).isFile());
	}
}
