/*
 * Downloads an inbox item's ZIP archive over HTTP and unpacks it into the app's private files
 * directory, in a folder named after the item's request ID. call() builds a GET connection with
 * setupConnection and has validateResponseCode reject any status but 200. It then hands the open
 * connection to DPNSIOUtil.unpackZip, and disconnects whether or not that succeeds. A missing URL,
 * a bad status and I/O errors all surface as DPNSCommunicationException, with IOExceptions
 * wrapped.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * A background task which downloads and unpacks the ZIP file of an inbox message.
 */
class DPNSInboxMessageFileDownloadApiCall extends DPNSBackgroundTask<Void> {
  /**
   * The item whose ZIP URL is fetched and whose request ID names both the unpack call and the
   * target folder.
   */
  private DPNSInboxItem inboxItem;
  
  /**
   * Sole constructor.
   *
   * @param pContext   The context.
   * @param pPrefs     The preferences instance.
   * @param pInboxItem The inbox item whose ZIP file is downloaded.
   */
  DPNSInboxMessageFileDownloadApiCall(
      final Context pContext,
      final DPNSGlobalPreferences pPrefs, final DPNSInboxItem pInboxItem) {
    super(pContext, pPrefs);
    inboxItem = pInboxItem;
  }
  
  @Override
  protected String getName() {
    return "Inbox message file downloader";
  }
  
  /**
   * @see DPNSBackgroundTask#call()
   */
  @Override
  public Void call() throws DPNSException {
    if (DPNSLog.LOG_ENABLED) {
      Log.d("DPNS", String.format("Performing the %s API call", getName()));
    }
    URL zipUrl = inboxItem.getZipUrl();
  
    if (zipUrl == null) {
      throw new DPNSCommunicationException("URL not available for ZIP file.");
    }
  
    HttpURLConnection connection;
    try {
      connection = setupConnection(zipUrl);
    } catch (final IOException pException) {
      throw new DPNSCommunicationException("Failed to initialize HTTP connection for DPNS API call", pException);
    }
    
    try {
  
      validateResponseCode(connection);
      // For request ID 42 the archive is unpacked into filesDir/42, so each item gets its own
      // folder.
      String key = String.valueOf(inboxItem.getRequestId());
      String path = getContext().getFilesDir() + File.separator + key;
      DPNSIOUtil.unpackZip(inboxItem.getRequestId(), connection, path);
    } catch (final IOException pException) {
      throw new DPNSCommunicationException("Error while performing DPNS API call.", pException);
    } finally {
      connection.disconnect();
    }
    // The task's result type is Void, so null is the only possible return value.
    return null;
  }
  
  /**
   * openConnection does not contact the server yet; the request is sent when validateResponseCode
   * reads the status.
   */
  private HttpURLConnection setupConnection(final URL pUrl) throws IOException {
    if (DPNSLog.LOG_ENABLED) {
      Log.d("DPNS", String.format("Setting up HTTP connection for the DPNS API request at %s", pUrl));
    }
    
    HttpURLConnection connection;
    try {
      connection = (HttpURLConnection) pUrl.openConnection();
    } catch (final IOException pException) {
      if (DPNSLog.LOG_ENABLED) {
        Log.e("DPNS", "Failed to open connection for the DPNS API request", pException);
      }
      throw pException;
    }
    
    connection.setRequestMethod("GET");
    // HttpURLConnection follows redirects only within the same protocol, so an http-to-https
    // redirect comes back as a 3xx and fails the status check.
    connection.setInstanceFollowRedirects(true);
    connection.setUseCaches(false);
    
    return connection;
  }
  
  private void validateResponseCode(final HttpURLConnection pConnection)
      throws IOException, DPNSCommunicationException {
    final int httpResponseCode = pConnection.getResponseCode();
    
    if (DPNSLog.LOG_ENABLED) {
      Log.d("DPNS", String.format(Locale.ROOT, "The HTTP response code is: %d", httpResponseCode));
    }
    
    // Only 200 passes; other 2xx codes such as 204 are rejected as well.
    if (httpResponseCode != HttpURLConnection.HTTP_OK) {
      final String errorMessage =
          String.format(Locale.ROOT, "Invalid HTTP response code: %d", httpResponseCode);
      throw new DPNSCommunicationException(errorMessage);
    }
  }
  
}
