package model;

import android.content.Context;

import com.valvolio.aedictionary.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Reads the word of the day from the dictionary's web page: each field is the text of the
 * elements whose class is the matching *_class_name string.
 */
public class WordOfTheDayHTMLClient implements IWordOfTheDayServiceClient {
	private Context context;

	public WordOfTheDayHTMLClient(Context context) {
		this.context = context;
	}

	@Override
	public WordOfTheDay getWordOfTheDay() throws IOException {
		Document page = Jsoup.connect(Constants.WORD_OF_THE_DAY_HTML_URL).get();

		WordOfTheDay wordOfTheDay = new WordOfTheDay();
		wordOfTheDay.setDate(getText(page, R.string.date_class_name));
		wordOfTheDay.setWord(getText(page, R.string.word_class_name));
		wordOfTheDay.setPhonetic(getText(page, R.string.phonetic_class_name));
		wordOfTheDay.setWordFunction(getText(page, R.string.word_function_class_name));
		wordOfTheDay.setMeaning(getText(page, R.string.mean_class_name));
		wordOfTheDay.setExamples(getText(page, R.string.examples_class_name));
		wordOfTheDay.setDidYouKnow(getText(page, R.string.didyouknow_class_name));
		return wordOfTheDay;
	}

	private String getText(Document page, int classNameId) {
		return page.getElementsByClass(context.getString(classNameId)).text();
	}
}
