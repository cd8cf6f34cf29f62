/*
 * Runs first-launch setup on a background thread. It copies the dictionary, the two text lists and
 * the SQLite template from assets to external storage, then records a "Deloyed" flag in the Config
 * preferences. The Handler given to the constructor receives one message, with what set to
 * THREAD_DONE or THREAD_ERROR, when the work ends. checkExistData reads the same flag, so callers
 * can skip deployment once it has succeeded.
 */
package model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import dao.FileIOHelper;
import dao.SQLiteDatabaseHelper;

public class ApplicationInstaller {
	private boolean isDeploying = false;
	private Context context;
	private Thread deploymentThread;
	private Handler deploymentHandler;

	public ApplicationInstaller(Context context, Handler deploymentHandler) {
		this.context = context;
		this.deploymentHandler = deploymentHandler;
	}

	public void startDeploymentThread() {
		deploymentThread = new Thread(runnableDeployment);
		deploymentThread.start();
	}

	public void stopDeploymentThread() {
		try {
			// Interrupts only while run is between setting and clearing isDeploying.
			if (deploymentThread != null && isDeploying) {
				deploymentThread.interrupt();
			}
		} catch (Exception ex) {
		}
	}

	public boolean checkExistData() {
		SharedPreferences settings = context.getSharedPreferences(Constants.APP_CONFIG_KEY, Context.MODE_PRIVATE);

		return settings.getBoolean("Deloyed", false);
	}

	private void copyData() {
		FileIOHelper ioHelper = new FileIOHelper();
		ioHelper.createFolderData();
		// Each file is copied only when missing, so copies already on storage are kept on a repeat
		// run.
		if (!ioHelper.checkDataFileExists(Constants.DICT_FILE_NAME)) {
			ioHelper.copyAssetsFile(context, Constants.DICT_FILE_NAME);
		}
		
		if (!ioHelper.checkDataFileExists("History.txt")) {
			ioHelper.copyAssetsFile(context, "History.txt");
		}
		
		if (!ioHelper.checkDataFileExists("Favorite.txt")) {
			ioHelper.copyAssetsFile(context, "Favorite.txt");
		}
		
		//Copy SQLite 
		final SQLiteDatabaseHelper databaseHelper = new SQLiteDatabaseHelper(context);
		databaseHelper.copyDatabaseTemplate();
	}

	private void setDeployed() {
		SharedPreferences settings = context.getSharedPreferences(Constants.APP_CONFIG_KEY, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();
		edit.putBoolean("Deloyed", true);
		edit.commit();
	}

	public Runnable runnableDeployment = new Runnable() {
		@Override
		public void run() {
			final Message threadMessage = deploymentHandler.obtainMessage();
			try {
				isDeploying = true;
				copyData();
				// The flag is written only after copyData returns, so an exception leaves it false
				// and deployment runs again next time.
				setDeployed();
				threadMessage.what = Constants.THREAD_DONE;
			} catch (Exception e) {
				threadMessage.what = Constants.THREAD_ERROR;
			}
			deploymentHandler.sendMessage(threadMessage);
			isDeploying = false;
		}
	};
}
