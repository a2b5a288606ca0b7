/*
 * Turns an ad type constant into a base width and height and scales them to pixels with the screen
 * density. The constructor picks the base pair once through a switch. The one-argument getters
 * return the scaled value, and passing false returns the base value unchanged. A scaled height of
 * 333 or a scaled width of 400 is recomputed with a fixed factor of 1.5.
 */
package nl.bririlio.android.nu.manager.banners;

import nl.bririlio.android.nu.NUApplication;

public class AdSize
{
	public static final int TYPE_ONE_HALF = 10;
	public static final int TYPE_ONE_THIRD = 11;
	public static final int TYPE_ONE_SIXTH = 12;
	public static final int TYPE_DOUBLE = 13;
	public static final int TYPE_SINGLE = 14;

	public static final int TYPE_MEDIUM_RECT = 15;
	public static final int TYPE_TABLET_CONTENT = 20;
	public static final int TYPE_LEADERBOARD = 23;
	public static final int TYPE_TABLET_DETAIL = 22;
	public static final int TYPE_BILLBOARD = 24;

	/**
	 * Read from the application context when the object is built and reused by every scaled getter
	 * call.
	 */
	private final float density = NUApplication.getAppContext().getResources().getDisplayMetrics().density;
	private int type;
	private int height;
	private int width;

	public AdSize(int type)
	{
		this.type = type;

		determineSize();
	}

	private void determineSize()
	{
		switch (type)
		{
			case TYPE_ONE_HALF:
				height = 250;
				width = 320;
				break;

			case TYPE_ONE_THIRD:
				height = 108;
				width = 320;
				break;

			case TYPE_MEDIUM_RECT:
				height = 250;
				width = 320;
				break;

			case TYPE_DOUBLE:
				height = 100;
				width = 320;
				break;

			case TYPE_SINGLE:
				height = 50;
				width = 320;
				break;

			case TYPE_LEADERBOARD:
				height = 90;
				width = 728;
				break;

			case TYPE_TABLET_CONTENT:
				height = 290;
				width = 520;
				break;

			case TYPE_TABLET_DETAIL:
				height = 250;
				width = 300;
				break;

			case TYPE_BILLBOARD:
				height = 270;
				width = 970;
				break;

			// Any unlisted type gets 320 wide by 54 high, including the -1 that NUBannerPlacements
			// stores when a position has no size.
			default:
				height = 54;
				width = 320;
				break;
		}
	}

	public int getHeight()
	{
		return getHeight(true);
	}

	public int getHeight(boolean calculate)
	{
		int result;

		if (calculate)
		{
			// Rounds up, so height 50 at density 2.0 gives 100 and at density 1.5 gives 75.
			result = (int) Math.ceil(height * density);

			// For this scaled result, use a fixed 1.5 factor instead
			if (result == 333)
			{
				result = (int) Math.ceil(height * 1.5);
			}
		}
		else
		{
			result = height;
		}

		return result;
	}

	public int getWidth()
	{
		return getWidth(true);
	}

	public int getWidth(boolean calculate)
	{
		int result;

		if (calculate)
		{
			result = (int) Math.ceil(width * density);

			// For this scaled result, use a fixed 1.5 factor instead
			if (result == 400)
			{
				result = (int) Math.ceil(width * 1.5);
			}
		}
		else
		{
			result = width;
		}

		return result;
	}
}
