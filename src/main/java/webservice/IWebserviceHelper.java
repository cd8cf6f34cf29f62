/*
 * Two server calls, a rating and a feedback message, each returning a boolean.
 */
package webservice;

public interface IWebserviceHelper {
	public boolean rate(double rate);

	public boolean feedbeak(String username, String message);
}
