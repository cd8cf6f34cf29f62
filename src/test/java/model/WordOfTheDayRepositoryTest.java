/*
 * Tests WordOfTheDayRepository.getWod against the local DictionaryServer in three cases: JSON
 * replies, HTML replies, and no server at all. With no server, the word and meaning come back as
 * empty strings.
 */
package model;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class WordOfTheDayRepositoryTest {
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			// Stopping with no delay frees the port, which the next test binds again.
			server.stop(0);
		}
	}

	private WordOfTheDay getWod(boolean html) throws Exception {
		// The server takes the port of Constants.SERVER_URL, so the repository's requests reach
		// it. The html flag picks the body format it sends.
		server = DictionaryServer.start(URI.create(Constants.SERVER_URL).getPort(), html);
		return new WordOfTheDayRepository(RuntimeEnvironment.getApplication()).getWod();
	}

	private static void assertToday(WordOfTheDay wod) {
		// The expected fields come from the server's own day-of-year choice, so the check holds on
		// any date. Indexes 0 to 5 run from word to didYouKnow.
		String[] expected = DictionaryServer.wordOf(LocalDate.now());
		assertEquals(LocalDate.now().toString(), wod.getDate());
		assertEquals(expected[0], wod.getWord());
		assertEquals(expected[1], wod.getPhonetic());
		assertEquals(expected[2], wod.getWordFunction());
		assertEquals(expected[3], wod.getMeaning());
		assertEquals(expected[4], wod.getExamples());
		assertEquals(expected[5], wod.getDidYouKnow());
	}

	@Test
	public void readsTheWordFromTheService() throws Exception {
		assertToday(getWod(false));
	}

	@Test
	public void fallsBackToTheWebPageWhenTheServiceGivesNoJson() throws Exception {
		// The HTML body is not JSON, so this passes only if the repository turns to the page
		// reader.
		assertToday(getWod(true));
	}

	@Test
	public void givesAnEmptyWordWhenNoServerAnswers() {
		// No server is started, so the field stays null and stopServer does nothing.
		WordOfTheDay wod = new WordOfTheDayRepository(RuntimeEnvironment.getApplication()).getWod();
		assertEquals("", wod.getWord());
		assertEquals("", wod.getMeaning());
	}
}
