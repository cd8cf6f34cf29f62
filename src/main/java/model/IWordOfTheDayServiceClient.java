/*
 * Declares the one call that fetches a WordOfTheDay, which may fail with network, parse or JSON
 * errors.
 */
package model;

import java.io.IOException;

import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;

public interface IWordOfTheDayServiceClient {
	public WordOfTheDay getWordOfTheDay() throws ClientProtocolException, IOException, ParseException, JSONException;
}
