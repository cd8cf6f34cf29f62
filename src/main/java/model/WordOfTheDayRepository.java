package model;

import android.content.Context;
import android.util.Log;

public class WordOfTheDayRepository {

	/**
	 * Context passed to the HTML client
	 */
	private Context context;

	/**
	 * Constructor
	 */
	public WordOfTheDayRepository(Context context) {
		this.context = context;
	}

	/**
	 * Get word of the day
	 */
	public WordOfTheDay getWod() {

		// Try to load from the service first
		WordOfTheDay wordOfTheDay = getFromService();

		// If service fail, try to get word of the day from website
		if (wordOfTheDay == null) {
			// Try to load data from web
			wordOfTheDay = getFromWeb();
		}

		// If still null, return a word for nonerror at least
		if (wordOfTheDay == null) {
			// Never returns null. The last fallback is a WordOfTheDay built with its no-argument
			// constructor.
			wordOfTheDay = new WordOfTheDay();
		}
		return wordOfTheDay;
	}

	/**
	 * Get from service
	 */
	private WordOfTheDay getFromService() {
		// Any exception, unchecked ones included, is logged and becomes null, so the web fallback
		// runs.
		final IWordOfTheDayServiceClient service = new WordOfTheDayServiceClient();
		WordOfTheDay wordOfTheDay = null;
		try {
			wordOfTheDay = service.getWordOfTheDay();
		} catch (Exception e) {
			Log.e("Word of The Day Service Error: ",e.toString()); 
		}

		return wordOfTheDay;
	}

	/**
	 * Get from HTML
	 */
	private WordOfTheDay getFromWeb() {
		WordOfTheDay wod = null;
		try {
			// Unlike the service client, the HTML client takes a context.
			final IWordOfTheDayServiceClient parser = new WordOfTheDayHTMLClient(
					context);
			wod = parser.getWordOfTheDay();
		} catch (Exception e) {
			Log.e("Word of The Day HTML Error: ",e.toString()); 
		}
		return wod;
	}
}
