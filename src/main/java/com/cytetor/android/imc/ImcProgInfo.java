/*
 * Holds one program's fields in public mutable members; the constructor copies its five arguments
 * and passes a creation message to K.c.
 */
package com.cytetor.android.imc;

import com.cytetor.K;

public class ImcProgInfo {
	static public String TAG = "ImcProgInfo";
	public String pid;
	public String mUid;
	public String name;
	public String startTime;
	public int duration;
	
	public ImcProgInfo(String pid, String mUid, String name, String startTime, int duration) {
		this.pid = pid;
		this.mUid = mUid;
		this.name = name;
		this.startTime = startTime;
		this.duration = duration;
		K.c(TAG, "ImcProgInfo created with parameters");
	}
}
