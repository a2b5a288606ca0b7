/*
 * Posts a PlayReady license challenge as a SOAP AcquireLicense request to a license server over
 * HTTP or HTTPS and returns the response body as a string. The server URL and header values are
 * stored through setters before acquireLicense is called. Each failure returns null after setting
 * mErrorCode and mErrorMsg, which callers read through the getters along with mHTTPStatusCode;
 * most failures also write diagnostic files through AmznUtils.writeFile. For status 500,
 * processErrorStream parses the SOAP fault body to classify the error as server, client or
 * unknown.
 */
package com.telvinex.AmazonPlayReady;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class VOAmznPRLicRetrieverImpl implements LicenseRetriever
{
    private static final String TAG = "@@@VOAmznPRLicRetrieverImpl";

    private int mKEYLEN = -1;
    private String mKID = null;
    private String mLA_URL = null;
    private String mLUI_URL = null;
    private String mDS_ID = null;

    /**
     * This is set only once a response code has been read, so it stays at its previous value when
     * the connection or the write fails.
     */
    private int mHTTPStatusCode = 0;
    private int mErrorCode = LicenseRetriever.ERR_NONE;
    /**
     * The error fields keep their values until a later failure overwrites them.
     */
    private String mErrorMsg = null;

    public VOAmznPRLicRetrieverImpl()
    {
    }

    /**
     * Returns the response body when the status is below 400, and null for any other status or any
     * exception. The challenge bytes are sent as the POST body after a round trip through the
     * platform default charset.
     */
    public String acquireLicense(String licSvrURI, byte[] challenge)
    {
        Log.v(TAG, "acquireLicense");

        // the request is sent to mLA_URL, not to the URI passed in

        String request = new String(challenge);

        HttpURLConnection connection = null;
        try
        {
            Log.v(TAG, "URL is " + mLA_URL);
            // A null or malformed mLA_URL throws here, and the catch below turns it into
            // ERR_CONNECTION.
            URL laUrl = new URL(mLA_URL);

            if (laUrl.getProtocol().toLowerCase().equals("https"))
            {
                Log.v(TAG, "acquireLicense uses HTTPS");
                // The result of HttpInstrumentation.openConnection must be an HttpsURLConnection
                // here. Otherwise the cast throws ClassCastException, which also ends as
                // ERR_CONNECTION.
                connection = (HttpsURLConnection) HttpInstrumentation.openConnection(laUrl.openConnection());
            }
            else
            {
                connection = (HttpURLConnection) HttpInstrumentation.openConnection(laUrl.openConnection());
            }
        }
        catch(Exception e)
        {
            mErrorCode = LicenseRetriever.ERR_CONNECTION;
            mErrorMsg = "Unable to create HTTP connection to " + mLA_URL;
            AmznUtils.writeFile("Error.txt", mErrorMsg);
            return null;
        }

        // setDoOutput makes this a POST with a body. The request properties must be set before
        // getOutputStream below, because opening that stream connects, and properties cannot be
        // set after connecting.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense\"");

        {
            try
            {
                // Opening the output stream connects to the server. The body is sent in full by
                // the time the response is read below.
                connection.getOutputStream().write(request.getBytes());
            }
            catch(Exception e)
            {
                mErrorCode = LicenseRetriever.ERR_CONNECTION;
                mErrorMsg = "Failed to send HTTP POST request";
                AmznUtils.writeFile("Error.txt", "Failed to send HTTP POST request to PR license server");
                AmznUtils.writeFile("LicenseChallenge.txt", request);
                AmznUtils.writeFile("PRHeader.txt", licSvrURI);
                AmznUtils.writeFile("RequestHeader.txt", getHTTPHeaderString(connection));
                AmznUtils.writeFile("LA_URL.txt", mLA_URL);
                return null;
            }
        }

        try
        {
            // Reading the header fields needs the response, so this call already completes the
            // request before getResponseCode.
            printHttpHeader(connection);

            mHTTPStatusCode = connection.getResponseCode();
            // Example: a 403 reply sets ERR_CONNECTION and copies the status line's reason phrase
            // into mErrorMsg, while a 500 reply is classified from its SOAP fault body.
            if(mHTTPStatusCode >= 400)
            {
                if(mHTTPStatusCode == 500)
                {
                    // PR license server returns error in the response even when HTTP status code is 500
                    processErrorStream(connection.getErrorStream());
                }
                else
                {
                    // client or unknown error with positive HTTP status code
                    mErrorCode = LicenseRetriever.ERR_CONNECTION;
                    mErrorMsg = connection.getResponseMessage();
                }

                {
                    // The diagnostics record the challenge, the licSvrURI argument under
                    // PRHeader.txt, the response headers and the URL the request was sent to.
                    AmznUtils.writeFile("Error.txt", "Failed to read HTTP response");
                    AmznUtils.writeFile("LicenseChallenge.txt", request);
                    AmznUtils.writeFile("PRHeader.txt", licSvrURI);
                    AmznUtils.writeFile("ResponseHeader.txt", getHTTPHeaderString(connection));
                    AmznUtils.writeFile("LA_URL.txt", mLA_URL);
                    if(mHTTPStatusCode == 500)
                        AmznUtils.writeFile("HTTPErrorStream.txt", AmznUtils.getStringFromInputStream(connection.getErrorStream()));
                }

                return null;
            }

            // Any status below 400 counts as success, and the body is returned as the license
            // response.
            return extractLicenseResponse(connection.getInputStream());
        }
        catch (Exception e)
        {
            // Exceptions thrown while reading the response, including those from the diagnostic
            // writes above, end here as ERR_CONNECTION and replace any error code set earlier in
            // this call.
            mErrorCode = LicenseRetriever.ERR_CONNECTION;
            mErrorMsg = "Failed to read HTTP response";
            {
                AmznUtils.writeFile("Error.txt", "Failed to read HTTP response");
                AmznUtils.writeFile("LicenseChallenge.txt", request);
                AmznUtils.writeFile("PRHeader.txt", licSvrURI);
                AmznUtils.writeFile("ResponseHeader.txt", getHTTPHeaderString(connection));
                AmznUtils.writeFile("LA_URL.txt", mLA_URL);
            }
            return null;
        }
    }

    public int getHTTPStatusCode()
    {
        return mHTTPStatusCode;
    }

    public int getErrorCode()
    {
        return mErrorCode;
    }

    public String getErrorMessage()
    {
        return mErrorMsg;
    }

    public void setKEYLEN(int keylen)
    {
        mKEYLEN = keylen;
    }

    public void setKID(String kid)
    {
        mKID = kid;
    }

    /**
     * acquireLicense posts to the URL set here. If it is not called first, acquireLicense fails
     * with ERR_CONNECTION.
     */
    public void setLA_URL(String la_url)
    {
        mLA_URL = la_url;
    }

    public void setLUI_URL(String lui_url)
    {
        mLUI_URL = lui_url;
    }

    public void setDS_ID(String ds_id)
    {
        mDS_ID = ds_id;
    }

    private String getSOAPRequest(byte[] challenge)
    {
        String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        request += "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">";
        request += "<soap:Body>";

        request += new String(challenge);

        request += "</soap:Body>";
        request += "</soap:Envelope>";
        return request;
    }

    /**
     * Reads the whole error body, parses it as XML, and maps the first faultcode element to
     * ERR_SERVER, ERR_CLIENT or ERR_UNKNOWN, taking mErrorMsg from the first faultstring. Example:
     * faultcode soap:Client with faultstring Bad challenge gives ERR_CLIENT with that message.
     */
    private void processErrorStream(InputStream is)
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // When the parser supports the feature, a body that contains a DOCTYPE fails to parse and
        // ends as ERR_UNKNOWN with an empty message.
        dbf.setExpandEntityReferences(false);
        try
        {
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        }
        catch (ParserConfigurationException e)
        {
            // not every parser supports this feature
        }

        try
        {
            StringBuilder stringBuilder = new StringBuilder();
            // getErrorStream returns null when there is no error body. In that case constructing
            // the reader throws, and the method ends as ERR_UNKNOWN.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
            if(bufferedReader != null)
            {
                int ch;
                while((ch = bufferedReader.read()) != -1)
                    stringBuilder.append((char)ch);
                bufferedReader.close();
            }

            DocumentBuilder documentBuilder = dbf.newDocumentBuilder();
            // The characters read are re-encoded with the default charset before parsing.
            Document document = documentBuilder.parse(new InputSource(new ByteArrayInputStream(stringBuilder.toString().getBytes())));
            NodeList nl = document.getElementsByTagName("faultcode");
            if (nl != null && nl.getLength() != 0 && nl.item(0).getNodeType() == Node.ELEMENT_NODE)
            {
                Element el = (Element) nl.item(0);
                final String faultcode = el.getTextContent();
                // Matching is exact, so a fault code with any other prefix, such as env:Server,
                // becomes ERR_UNKNOWN.
                if(faultcode.equals("soap:Server"))
                {
                    mErrorCode = LicenseRetriever.ERR_SERVER;
                }
                else if(faultcode.equals("soap:Client"))
                {
                    mErrorCode = LicenseRetriever.ERR_CLIENT;
                }
                else
                {
                    mErrorCode = LicenseRetriever.ERR_UNKNOWN;
                    mErrorMsg = "Unknown faultcode '" + faultcode + "'";
                    return;
                }

                nl = document.getElementsByTagName("faultstring");
                if (nl != null && nl.getLength() != 0 && nl.item(0).getNodeType() == Node.ELEMENT_NODE)
                {
                    el = (Element) nl.item(0);
                    mErrorMsg = el.getTextContent();
                }
                else
                {
                    // The error code already set from faultcode is kept; only the message falls
                    // back.
                    mErrorMsg = "faultstring is not available";
                    return;
                }
            }
            else
            {
                mErrorCode = LicenseRetriever.ERR_UNKNOWN;
                mErrorMsg = "No faultcode";
                return;
            }

        }
        catch (Exception ex)
        {
            mErrorCode = LicenseRetriever.ERR_UNKNOWN;
            // todo - is it possible to extract raw error message?
            mErrorMsg = "";
            return;
        }
    }

    /**
     * Reads the whole body one character at a time using the default charset. An empty body gives
     * an empty string, and a read failure sets ERR_UNKNOWN and returns null.
     */
    private String extractLicenseResponse(InputStream is)
    {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        if(bufferedReader != null)
        {
            try
            {
                int ch;
                while((ch = bufferedReader.read()) != -1)
                    stringBuilder.append((char)ch);
                bufferedReader.close();
            }
            catch(Exception e)
            {
                mErrorCode = LicenseRetriever.ERR_UNKNOWN;
                mErrorMsg = "Unable to extract license response";
                return null;
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Puts one header per line, each preceded by a newline; the status line has a null key and is
     * written as its values only. Example: Content-Type with value text/xml becomes a newline
     * followed by Content-Type : text/xml.
     */
    private String getHTTPHeaderString(HttpURLConnection connection)
    {
        String headerString = "";
        for (Map.Entry<String, List<String>> entries : connection.getHeaderFields().entrySet())
        {
            String line = "";
            if (entries.getKey() != null)
                line = entries.getKey() + " :";
            for (String val : entries.getValue())
            {
                line += " " + val;
            }
            headerString += "\n";
            headerString += line;
        }

        return headerString;
    }

    private void printHttpHeader(HttpURLConnection connection)
    {
        String headerString = getHTTPHeaderString(connection);
        Log.v(TAG, headerString);
    }
}
