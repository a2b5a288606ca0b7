/*
 * Holds the settings for one media-client session: request and CDN URLs, owner id, user token, a
 * numeric or string seed, bandwidth bounds, a file-size cap, a profile type and a transcode
 * format, plus app token, primary and ad parameter, which only the setters fill. The constructors
 * chain, each building on the shorter one and trimming the strings it receives. verify() checks a
 * fixed subset of these fields in order and reports the first failure as an ImcConstants status
 * code, or 0.
 */
package com.cytetor.android.imc;

import com.cytetor.K;

public class IMCConf {
	private String regUrl;
	private String cdnUrl;
	private String ownerId;
	private String userToken;
	private long seed;
	private String encSeed;
	private String cdnProfile;
	private int maxBandwidth;
	private int minBandwidth;
	private long maxFilesize;
	/**
	 * Defaults to IMC_PROFILE_NONE (0), which the two shorter constructors leave in place.
	 */
	private int profileType = ImcConstants.IMC_PROFILE_NONE;

	private String transcodeFormat;
	private String appToken;
	private String primary;

	private String adReqParam;

	/**
	 * Null arguments stay null and other strings are trimmed; every other field keeps its Java
	 * default, so both bandwidths are 0 and verify() passes the bandwidth check.
	 */
	public IMCConf(String requestURL, String ownerUID, String userToken) {
		this.regUrl = (requestURL == null)?null:requestURL.trim();
		this.ownerId = (ownerUID == null)?null:ownerUID.trim();
		this.userToken = (userToken == null)?null:userToken.trim();
	}

	/**
	 * The CDN URL and profile are trimmed like the base strings, while the numbers are stored
	 * exactly as given.
	 */
	public IMCConf(String requestURL, String cdnURL, String ownerUID,
			String userToken, long seed, String cdnProfile, int maxBandwidth,
			int minBandwidth, long maxFilesize) {
		this(requestURL, ownerUID, userToken);
		this.cdnUrl = (cdnURL == null)?null:cdnURL.trim();
		this.cdnProfile = (cdnProfile == null)?null:cdnProfile.trim();
		this.seed = seed;
		this.maxBandwidth = maxBandwidth;
		this.minBandwidth = minBandwidth;
		this.maxFilesize = maxFilesize;
	}

	public IMCConf(String requestURL, String cdnURL, String ownerUID,
			String userToken, long seed, String cdnProfile, int maxBandwidth,
			int minBandwidth, long maxFilesize, int profileType,
			String transcodeFormat) {
		this(requestURL, cdnURL, ownerUID, userToken, seed, cdnProfile,
				maxBandwidth, minBandwidth, maxFilesize);
		this.profileType = profileType;
		this.transcodeFormat = (transcodeFormat == null)?null:transcodeFormat.trim();
	}

	/**
	 * The string-seed variant passes 0L as the numeric seed, so getSeed() returns 0 here; encSeed
	 * is stored untrimmed, unlike the other strings.
	 */
	public IMCConf(String requestURL, String cdnURL, String ownerUID,
			String userToken, String encSeed, String cdnProfile, int maxBandwidth,
			int minBandwidth, long maxFilesize, int profileType,
			String transcodeFormat) {
		this(requestURL, cdnURL, ownerUID, userToken, 0L, cdnProfile,
				maxBandwidth, minBandwidth, maxFilesize, profileType, transcodeFormat);
		this.encSeed = encSeed;
	}

	public String getAdReqParam() {
		return adReqParam;
	}

	public String getAppToken() {
		return appToken;
	}

	public String getCdnProfile() {
		return cdnProfile;
	}

	public String getCdnUrl() {
		return cdnUrl;
	}

	public String getEncSeed() {
		return encSeed;
	}

	public int getMaxBandwidth() {
		return maxBandwidth;
	}

	public long getMaxFilesize() {
		return maxFilesize;
	}

	public int getMinBandwidth() {
		return minBandwidth;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public String getPrimary() {
		return primary;
	}

	public int getProfileType() {
		return profileType;
	}

	public String getRegUrl() {
		return regUrl;
	}

	public long getSeed() {
		return seed;
	}

	public String getTranscodeFormat() {
		return transcodeFormat;
	}

	public String getUserToken() {
		return userToken;
	}

	/**
	 * Passes one multi-line string with every field except seed and encSeed to K.a, under the tag
	 * "ImcConf".
	 */
	public void logImcConf() {
		K.a("ImcConf", "ImcConf parameters" +
			"\nrequestURL: " + regUrl + 
			"\nuserToken: " + userToken + 
			"\nownerUID: " + ownerId +
			"\nmaxBandwidth: " + maxBandwidth +
			"\nminBandwidth: " + minBandwidth +
			"\nmaxFilesize: " + maxFilesize + 
			"\ncdnProfile: " + cdnProfile +
			"\ncdnUrl: " + cdnUrl +
			"\nprofType: " + profileType +
			"\ntranscodeFormat: " + transcodeFormat +
			"\nappToken: " + appToken +
			"\nprimary: " + primary +
			"\nAdParam: " + adReqParam);
	}

	public void setAdReqParam(String adReqParam) {
		this.adReqParam = adReqParam;
	}

	public void setAppToken(String appToken) {
		this.appToken = appToken;
	}

	public void setCdnProfile(String cdnProfile) {
		this.cdnProfile = cdnProfile;
	}

	public void setCdnUrl(String cdnUrl) {
		this.cdnUrl = cdnUrl;
	}

	public void setEncSeed(String encSeed) {
		this.encSeed = encSeed;
	}

	public void setMaxBandwidth(int maxBandwidth) {
		this.maxBandwidth = maxBandwidth;
	}

	public void setMaxFilesize(long maxFilesize) {
		this.maxFilesize = maxFilesize;
	}

	public void setMinBandwidth(int minBandwidth) {
		this.minBandwidth = minBandwidth;
	}

	public void setPrimary(String primary) {
		this.primary = (primary == null)?null:primary.trim();
	}

	public void setProfileType(int profileType) {
		this.profileType = profileType;
	}

	public void setSeed(long seed) {
		this.seed = seed;
	}

	public void setTranscodeFormat(String transcodeFormat) {
		this.transcodeFormat = transcodeFormat;
	}

	/**
	 * Returns 0 when all checks pass; otherwise it returns the code of the first failing check, in
	 * the order bandwidth, request URL, owner id, user token, CDN URL.
	 */
	public int verify() {
		int result = ImcConstants.IMC_STATUS_INVALID_URL;

		// check bandwidth
		if (maxBandwidth == 0 || minBandwidth == 0 || maxBandwidth >= minBandwidth) {
			result = 0;
		} else {
			return ImcConstants.IMC_STATUS_INVALID_BANDWIDTH_PARAMETERS;
		}

		// check request URL
		if (regUrl == null || !(regUrl.startsWith("http://") || regUrl.startsWith("https://"))) {
			result = ImcConstants.IMC_STATUS_INVALID_URL;
		} else {
			result = 0;
		}

		// check Owner UID
		if (result == 0) {
			if (ownerId == null || ownerId.length() == 0) {
				result = ImcConstants.IMC_STATUS_INVALID_OWNER_UID;
			}
			else {
				result = 0;
			}
		}

		// check user token
		if (result == 0) {
			if (userToken == null || userToken.length() == 0) {
				// A missing token maps to the general IMC_STATUS_INVALID_IMCCONF (108), as there
				// is no token-specific code.
				result = ImcConstants.IMC_STATUS_INVALID_IMCCONF;
			}
			else {
				result = 0;
			}
		}

		// check cdn url
		if (result == 0) {
			if (cdnUrl != null && cdnUrl.length() != 0
				&& !(cdnUrl.startsWith("http://") || cdnUrl.startsWith("https://"))) {
				result = ImcConstants.IMC_STATUS_INVALID_URL;
			} else {
				result = 0;
			}
		}
		
		return result;
	}
}
