/*
 * Holds one word of the day as seven strings, filled through the setters by the JSON and HTML
 * clients and read back through the getters for display.
 */
package model;

/**
 * The day's word with the fields that the word-of-the-day screen shows. The no-argument
 * constructor leaves every field empty.
 */
public class WordOfTheDay {
	/**
	 * The setters store their argument as given, null included. An object that no client fills,
	 * such as when no server answers, reads as empty strings.
	 */
	private String date = "";
	private String word = "";
	private String phonetic = "";
	private String wordFunction = "";
	private String meaning = "";
	private String examples = "";
	private String didYouKnow = "";

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public String getPhonetic() {
		return phonetic;
	}

	public void setPhonetic(String phonetic) {
		this.phonetic = phonetic;
	}

	public String getWordFunction() {
		return wordFunction;
	}

	public void setWordFunction(String wordFunction) {
		this.wordFunction = wordFunction;
	}

	public String getMeaning() {
		return meaning;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public String getExamples() {
		return examples;
	}

	public void setExamples(String examples) {
		this.examples = examples;
	}

	public String getDidYouKnow() {
		return didYouKnow;
	}

	public void setDidYouKnow(String didYouKnow) {
		this.didYouKnow = didYouKnow;
	}
}
