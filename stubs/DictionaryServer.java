/*
 * Stand-in for the dictionary's server, which can't be had here. It serves the word of the day
 * at /Services/AEWordOfTheDay.js, chosen by the date from the list below, as JSON or, in HTML
 * mode, as an HTML fragment whose elements carry the class names of res/values/strings.xml; and
 * it takes feedback at /api/androidapp/feedback/0-username-message, each field percent-encoded.
 *
 * Start: java stubs/DictionaryServer.java PORT [html]
 * and run the app with -Daedict.server=http://127.0.0.1:PORT
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DictionaryServer {
	/** Feedback received so far, each as {username, message}. */
	public static final List<String[]> FEEDBACK = Collections.synchronizedList(new ArrayList<String[]>());

	private static final String[] KEYS = { "word", "phonetic", "wordFunction", "meaning", "examples", "didYouKnow" };
	private static final String[] CLASSES = { "wod-word", "wod-phonetic", "wod-function", "wod-meaning", "wod-examples", "wod-didyouknow" };

	/** The words of the day, each with the fields of KEYS; no value holds a quote or markup. */
	private static final String[][] WORDS = {
		{ "serendipity", "/ser-uhn-dip-i-tee/", "noun", "The finding of good things by chance.",
			"Meeting my old friend in a strange city was pure serendipity.", "The word was coined in 1754." },
		{ "ebullient", "/ih-buhl-yuhnt/", "adjective", "Cheerful and full of energy.",
			"She was in an ebullient mood after the exam.", "It comes from the Latin for boiling over." },
		{ "meander", "/mee-an-der/", "verb", "To follow a winding course.",
			"The stream meanders through the valley.", "It is named after a winding river in Turkey." },
		{ "ubiquitous", "/yoo-bik-wi-tuhs/", "adjective", "Present or found everywhere.",
			"Phones have become ubiquitous.", "It comes from the Latin ubique, everywhere." },
	};

	public static String[] wordOf(LocalDate day) {
		return WORDS[day.getDayOfYear() % WORDS.length];
	}

	public static HttpServer start(int port, final boolean html) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/Services/AEWordOfTheDay.js", exchange -> {
			LocalDate today = LocalDate.now();
			String[] entry = wordOf(today);
			StringBuilder body = new StringBuilder(html ? "<div class=\"wod-date\">" + today + "</div>\n"
					: "{\"date\":\"" + today + "\"");
			for (int i = 0; i < KEYS.length; i++) {
				body.append(html ? "<div class=\"" + CLASSES[i] + "\">" + entry[i] + "</div>\n"
						: ",\"" + KEYS[i] + "\":\"" + entry[i] + "\"");
			}
			reply(exchange, 200, html ? "text/html" : "application/json", body.append(html ? "" : "}").toString());
		});
		server.createContext("/api/androidapp/feedback/", exchange -> {
			String rest = exchange.getRequestURI().getRawPath().substring("/api/androidapp/feedback/".length());
			String[] fields = rest.startsWith("0-") ? rest.substring(2).split("-", 2) : new String[0];
			for (int i = 0; i < fields.length; i++) {
				fields[i] = URLDecoder.decode(fields[i].replace("+", "%2B"), StandardCharsets.UTF_8);
			}
			if (fields.length < 2) {
				reply(exchange, 400, "text/plain", "No 0-username-message");
				return;
			}
			System.out.println("Feedback from " + fields[0] + ": " + fields[1]);
			FEEDBACK.add(fields);
			reply(exchange, 200, "text/plain", "OK");
		});
		server.start();
		return server;
	}

	private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		boolean html = args.length > 1 && args[1].equals("html");
		start(port, html);
		System.out.println("Dictionary stand-in server on http://127.0.0.1:" + port + (html ? " (HTML)" : " (JSON)"));
	}
}
