/*
 * Chooses image format strings for a media service. Each constant holds a short code, a
 * width-to-height ratio and candidate pixel widths in descending order. getMediaToolFormat joins
 * the code with the width picked for a screen, for example "wd640".
 */
package nl.bririlio.android.nu.api.v2.model;

public enum NUMediaToolAspectRatio {
	SQR("sqr", 1, 1, 512, 256, 128, 64),
	STD("std", 4, 3, 640, 320),
	STDP("stdp", 3, 4, 768, 480, 240),
	WD("wd", 16, 9, 854, 640, 320),
	WDP("wdp", 9, 16, 720, 480, 360, 180);

	/**
	 * Holds the same constants as values(); parseString searches this array.
	 */
	private final static NUMediaToolAspectRatio[] mediaToolAspectRatios =
			new NUMediaToolAspectRatio[]{SQR, STD, STDP, WD, WDP};

	private final String baseString;
	private final int widthRatio;
	private final int heightRatio;
	private final int[] widthPixels;

	/**
	 * Compares the text case-insensitively with each code; "WD" gives WD, while null or an unknown
	 * code such as "xyz" falls back to STD.
	 */
	public static NUMediaToolAspectRatio parseString(String aspectRatioString) {
		NUMediaToolAspectRatio selectedAspectRatio = STD;

		for (NUMediaToolAspectRatio aspectRatio : mediaToolAspectRatios) {
			if (aspectRatio.toString().equalsIgnoreCase(aspectRatioString)) {
				selectedAspectRatio = aspectRatio;
				break;
			}
		}

		return selectedAspectRatio;
	}

	NUMediaToolAspectRatio(String baseString, int widthRatio, int heightRatio, int... widthPixels) {
		this.baseString = baseString;
		this.widthRatio = widthRatio;
		this.heightRatio = heightRatio;
		this.widthPixels = widthPixels;
	}

	public String getMediaToolFormat(int screenWidth) {
		int selectedWidth = getImageWidth(screenWidth);

		return baseString + selectedWidth;
	}

	public int getImageHeight(int width) {
		// Integer arithmetic truncates: WD at width 640 gives 9 * 640 / 16 = 360, and STD at width
		// 320 gives 240.
		return heightRatio * width / widthRatio;
	}

	// get the smallest width that is still wider than the screen, or the largest width if none is
	public int getImageWidth(int screenWidth) {
		// Depends on widthPixels being in descending order. For WD with a 500 px screen, 854 and
		// 640 are both wider and are kept in turn, then 320 stops the loop, giving 640. A 1000 px
		// screen stops at once and keeps 854; a 100 px screen ends at 320.
		int selectedWidth = widthPixels[0];

		for (int width : widthPixels) {
			if (width <= screenWidth) {
				break;
			}
			selectedWidth = width;
		}

		return selectedWidth;
	}

	@Override
	public String toString() {
		return baseString;
	}
}
