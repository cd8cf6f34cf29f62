/*
 * Sends user feedback to a web service as one HTTP GET, putting the encoded username and message
 * in the URL path after a fixed "0" segment, and reports the outcome as a boolean.
 */
package webservice;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import model.Constants;

public class WebserviceHelperImpl implements IWebserviceHelper {

	@Override
	public boolean rate(double rate) {
		return false;
	}

	@Override
	public boolean feedbeak(String username , String 
			message) {
		HttpClient httpClient = new DefaultHttpClient();
		try{
		// Fields are joined into one path with hyphens, so each is percent-encoded, its hyphens too.
		String url = Constants.FEEDBACK_WEB_SERVICE_URL + "/0-"+encode(username)+"-"+encode(message);
		
		HttpGet httpget = new HttpGet(url);
		// A true result means only that execute returned without throwing; the response is not
		// read.
		httpClient.execute(httpget);
		}catch (Exception ex){
			ex.printStackTrace();
			return false;
		}finally{
			// Runs on both the success and the failure path, releasing the client that each call
			// creates.
			httpClient.getConnectionManager().shutdown();
		}
		
		return true;
	}

	private static String encode(String value) throws UnsupportedEncodingException {
		// URLEncoder writes spaces as "+" and leaves "-" alone, so "a-b c" becomes "a-b+c" and
		// then "a%2Db%20c".
		return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("-", "%2D");
	}

}
