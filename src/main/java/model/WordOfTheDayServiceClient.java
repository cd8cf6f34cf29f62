/*
 * Fetches the word of the day with one HTTP GET to the service URL. It parses the whole body as a
 * JSON object and copies seven named string fields into a new WordOfTheDay. Network and protocol
 * failures surface as the declared exceptions; nothing is caught here.
 */
package model;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the word of the day from the dictionary's service as a JSON object. A body that is not
 * JSON, or lacks a field, throws JSONException.
 */
public class WordOfTheDayServiceClient implements IWordOfTheDayServiceClient {

	@Override
	public WordOfTheDay getWordOfTheDay() throws ClientProtocolException, IOException, ParseException, JSONException {
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse response = httpClient.execute(new HttpGet(Constants.WORD_OF_THE_DAY_SERVICE_URL));
		// UTF-8 is only the fallback charset, used when the response's entity names none. The body
		// is read whole into a string before parsing.
		JSONObject json = new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));

		WordOfTheDay wordOfTheDay = new WordOfTheDay();
		// getString throws on a missing key, so the reply must carry all seven keys, "date"
		// through "didYouKnow". A later missing key discards the fields already read.
		wordOfTheDay.setDate(json.getString("date"));
		wordOfTheDay.setWord(json.getString("word"));
		wordOfTheDay.setPhonetic(json.getString("phonetic"));
		wordOfTheDay.setWordFunction(json.getString("wordFunction"));
		wordOfTheDay.setMeaning(json.getString("meaning"));
		wordOfTheDay.setExamples(json.getString("examples"));
		wordOfTheDay.setDidYouKnow(json.getString("didYouKnow"));
		return wordOfTheDay;
	}
}
