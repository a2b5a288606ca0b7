/*
 * Defines the callbacks an implementor receives: bitrate and media-type changes, state codes,
 * errors and info, tokens, markers, readiness and surface creation. Error callbacks pair an int
 * code, presumably an ImcConstants status, with a message string.
 */
package com.cytetor.android.imc;

import android.view.SurfaceView;

public interface ImcManagerListener {
	public void onBitrateChanged (int rate);
	public void onDeviceRegistered();
	public void onError (int errorCode, String errorMessage);
	public void onInfo (int infoType, Object extra, Object obj);
	public void onInitCompleted ();
	public void onMdsToken (String token, long paid);
	public void onMdsTokenError (int errorCode, String errorMessage);
	public void onMediaTypeChanged (int mediaType);
	public void onMarkerFound(String id3Text);
	public void onPlayReady ();
	public void onStateChanged (int state);	
	public void onSuccess (String info);
	public void onSurfaceViewCreated(SurfaceView surfaceViewCreated);
	public void onUserMediaCallError (int errorCode, String errorMessage);
	public void onOutOfHomeBlockedChanged(boolean isOutOfHomeBlocked);
}
