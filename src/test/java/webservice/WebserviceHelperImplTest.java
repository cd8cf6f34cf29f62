/*
 * Checks that WebserviceHelperImpl.feedbeak delivers username and message to the local server
 * unchanged, and that it returns false when nothing is listening.
 */
package webservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import model.Constants;
import stubs.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class WebserviceHelperImplTest {
	private final IWebserviceHelper webservice = new WebserviceHelperImpl();

	@Test
	public void sendsFeedbackToTheServer() throws Exception {
		HttpServer server = DictionaryServer.start(URI.create(Constants.SERVER_URL).getPort(), false);
		try {
			// FEEDBACK is static and outlives each server, so it is cleared before indexes 0 and 1
			// are checked.
			DictionaryServer.FEEDBACK.clear();
			assertTrue(webservice.feedbeak("alice", "Great app"));
			assertArrayEquals(new String[] { "alice", "Great app" }, DictionaryServer.FEEDBACK.get(0));
			// The name holds a hyphen and the message holds %, ?, /, # and +. All of them must
			// arrive exactly as sent.
			assertTrue(webservice.feedbeak("jo-ann", "Why 100%? See a/b #2 - thanks+"));
			assertArrayEquals(new String[] { "jo-ann", "Why 100%? See a/b #2 - thanks+" },
					DictionaryServer.FEEDBACK.get(1));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void feedbackFailsWhenNoServerAnswers() {
		// No server is started here, so the request cannot succeed and feedbeak must return false.
		assertFalse(webservice.feedbeak("alice", "Great app"));
	}
}
