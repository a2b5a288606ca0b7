/*
 * Static helpers shared by the player code. The output directory and error-log flag are class-wide
 * state that reset() clears. byteToInt and convertEndian build ints from bytes in either byte
 * order, and getStringFromInputStream collects a stream's text. writeFile puts text into a
 * timestamped directory that is created on the first write after a reset.
 */
package com.telvinex.AmazonPlayReady;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

class AmznUtils {
	private final static String TAG = "@@@AmznPlayerUtils";
	private static String OUTPUT_DIR = null;
	private static boolean ERROR_LOG = false;
	
	/**
	 * Clearing OUTPUT_DIR makes the next writeFile create a new timestamped directory.
	 */
	public static void reset() {
		OUTPUT_DIR = null;
		enableErrorLog(false);
	}
	
	public static void enableErrorLog(boolean enable) {
		ERROR_LOG = enable;
	}
	
	public static void printHexByteArray(byte[] byteArray) {
		String text = "";
		for(int i = 0; i < byteArray.length; i++)
			text += String.format("%02x", byteArray[i]);
		
		Log.v(TAG, text);
	}
	
	public static int byteToInt32(byte[] data, int offset, boolean littleEndian) {
		return byteToInt(data, offset, 4, littleEndian);
	}

	public static int byteToInt16(byte[] data, int offset, boolean littleEndian) {
		return byteToInt(data, offset, 2, littleEndian);
	}

	/**
	 * Reads data[offset] to data[offset + length - 1]; masking with 0xFF keeps negative bytes from
	 * sign-extending. For {0x01, 0x02} and length 2, little-endian gives 0x0201 = 513 and
	 * big-endian gives 0x0102 = 258.
	 */
	public static int byteToInt(byte[] data, int offset, int length, boolean littleEndian) {
		int value = 0;
		
		if(littleEndian) {
			for(int i = length - 1; i >= 0; i--) {
				value |= (data[offset + i] & 0xFF);
				if(i > 0)
					value <<= 8;
			}
		} else {
			for(int i = 0; i <= length - 1; i++) {
				value |= (data[offset + i] & 0xFF);
				if(i < length - 1)
					value <<= 8;
			}
		}
		
		return value;
	}
	
	public static String getStringFromInputStream(InputStream is) {
		BufferedReader br = null;
		StringBuilder sb = new StringBuilder();
		 
		String line;
		try {
			br = new BufferedReader(new InputStreamReader(is));
			while ((line = br.readLine()) != null) {
				// readLine strips line terminators, so lines are joined with no separator; a read
				// error returns whatever was read before it.
				sb.append(line);
			}
		} catch (Exception e) {
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {}
			}
		}
		 
		return sb.toString();
	}
	
	public static void writeFile(String fileName, String content) {
		createOutputDirectory();
		try {
			File file = new File(OUTPUT_DIR + "/" + fileName);
			FileWriter writer = new FileWriter(file);
			writer.write(content);
			writer.write("\n");
			writer.close();
		} catch (Exception e) {
			Log.v(TAG, "Failed to write file " + fileName);
		}
	}
	
	public static int convertEndian(int data) {
		// Reverses the four bytes, so 0x12345678 becomes 0x78563412; >>> keeps the top byte from
		// filling with sign bits.
		return (data << 24) | ((data << 8) & 0x00FF0000) | ((data >> 8) & 0x0000FF00) | (data >>> 24);
	}

	/**
	 * Reads exactly four bytes as little-endian, so {0x78, 0x56, 0x34, 0x12} gives 0x12345678; any
	 * other length returns 0.
	 */
	public static int convertEndian(byte[] data) {
		final int len = data.length;
		
		if(len != 4)
			return 0;
		
		int value = data[len - 1] & 0xFF;
		
		for(int i = len - 2; i >= 0; i--)
			value = value * 256 + (data[i] & 0xFF);
		
		return value;
	}

	/* private functions */
	private static void createOutputDirectory() {
		if(OUTPUT_DIR == null) {
			OUTPUT_DIR = null;
			final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
			String dirName = "/sdcard/osmp/" + timeStamp;
			File dir = new File(dirName);
			// If mkdirs returns false, OUTPUT_DIR stays null and the next writeFile tries to
			// create the directory again.
			if(dir.mkdirs()) {
				OUTPUT_DIR = dirName;
				Log.v(TAG, "Set error log directory to " + dirName);
			}
		}
	}
}
