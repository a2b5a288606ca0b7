/*
 * Wraps an ImcManager and forwards almost every call straight to it, passing arguments through
 * unchanged. Only setDebug adds logic, turning a boolean into a log level. init() does no work of
 * its own.
 */
package com.cytetor.android.imc;

import android.view.SurfaceHolder;

import com.cytetor.K;

public class ImcController {
	private ImcManager imcManager;
	private long startOffset = 0;
	private static String logTag = "ImcController";

	/**
	 * The manager is stored without a null check; a null reference would only fail, with a
	 * NullPointerException, on the first forwarded call.
	 */
	public ImcController(ImcManager imcManager) {
		this.imcManager = imcManager;
		K.c(logTag, "ImcController created");
	}

	public void cancel() {
		this.imcManager.cancel();
	}

	public int getBandwidth() {
		return this.imcManager.getBandwidth();
	}

	public int getBitrate() {
		return this.imcManager.getBitrate();
	}

	public long getDownloadedSize() {
		return this.imcManager.getDownloadedSize();
	}

	public long getMediaSize() {
		return this.imcManager.getMediaSize();
	}

	public int getVideoDuration() {
		return this.imcManager.getVideoDuration();
	}

	public int getVideoPosition() {
		return this.imcManager.getVideoPosition();
	}

	public void liveNow() {
		this.imcManager.liveNow();
	}

	public void nextProgram() {
		this.imcManager.nextProgram();
	}

	public void pause() {
		this.imcManager.pause();
	}

	public void play() {
		this.imcManager.play();
	}

	public void prevProgram() {
		this.imcManager.prevProgram();
	}

	public void reset() {
		this.imcManager.reset();
	}

	public void resume() {
		this.imcManager.resume();
	}

	public void seek(int sec) {
		this.imcManager.seek(sec);
	}

	/**
	 * true selects IMC_LOG_DEBUG (2) and false selects IMC_LOG_ERROR (0), so IMC_LOG_INFO cannot
	 * be set this way.
	 */
	public void setDebug(boolean flag) {
		if (flag) {
			this.imcManager.setLogLevel(ImcConstants.IMC_LOG_DEBUG);
		} else {
			this.imcManager.setLogLevel(ImcConstants.IMC_LOG_ERROR);
		}
	}

	public void setOrientation(int orientation) {
		this.imcManager.setOrientation(orientation);
	}

	public void setProperty(String name, int property) {
		this.imcManager.setProperty(name, property);
	}

	public void setSurfaceViewSize(int width, int height) {
		this.imcManager.setSurfaceViewSize(width, height);
	}

	public void start() {
		this.imcManager.start();
	}

	public void stop() {
		this.imcManager.stop();
	}

	public void surfaceCreated(SurfaceHolder holder) {
		this.imcManager.surfaceCreated(holder);
	}

	public void surfaceDestroyed() {
		this.imcManager.surfaceDestroyed();
	}

	/**
	 * Returns 0, the IMC_STATUS_SUCCESS value, without calling the manager.
	 */
	public int init() {
		return 0;
	}
	
}
