/*
 * Shows the launcher screen and installs the dictionary data when it is missing. If checkExistData
 * finds the data, the title appears at once. Otherwise the installer starts its deployment thread
 * and later reports back through the handler it was given, which sets the status text.
 */
package com.valvolio.aedictionary;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import model.ApplicationInstaller;
import model.Constants;

/**
 * The launcher: installs the dictionary's data on the first run and shows how it went.
 */
public class LoadingScreen extends Activity {
	private ApplicationInstaller installer;
	private TextView tvStatus;

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread and may touch tvStatus. Any
	 * message code other than THREAD_DONE is shown as failure.
	 */
	private final Handler deploymentHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == Constants.THREAD_DONE) {
				tvStatus.setText(R.string.app_title);
			} else {
				tvStatus.setText("Installing the dictionary failed");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading_screen);
		tvStatus = findViewById(R.id.textView1);

		installer = new ApplicationInstaller(this, deploymentHandler);
		if (installer.checkExistData()) {
			tvStatus.setText(R.string.app_title);
		} else {
			installer.startDeploymentThread();
		}
	}

	@Override
	protected void onDestroy() {
		// The thread is stopped before super.onDestroy, so it is not left running for a screen
		// that is gone.
		installer.stopDeploymentThread();
		super.onDestroy();
	}
}
