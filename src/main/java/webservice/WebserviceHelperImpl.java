package webservice;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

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
		// Fields are joined into one path with hyphens; only the message's spaces become %20.
		String url = Constants.FEEDBACK_WEB_SERVICE_URL + "/0-"+username+"-"+message.replaceAll(" ", "%20");
		
		HttpGet httpget = new HttpGet(url);
		httpClient.execute(httpget);
		}catch (java.lang.Exception ex){
			ex.printStackTrace();
			return false;
		}
		
		// True means the request ran without throwing, whatever status the server returned.
		return true;
	}

}
