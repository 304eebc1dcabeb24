/*
 * Loads the whole qqwry.dat classpath resource into memory once. Each lookup parses a dotted IPv4
 * string and binary-searches 7-byte index records for the last start address not above it. It then
 * follows one-byte markers and 3-byte little-endian offsets to GBK strings that fill an IPZone.
 */
package com.github.jalsarix.qqwry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * 用来读取qqwry.dat并查找IP的地理位置
 */
public class QQWry {
	private static final Pattern IPV4 = Pattern.compile("(\\d{1,3}\\.){3}\\d{1,3}");
	private final byte[] data;

	public QQWry() throws IOException {
		InputStream in = QQWry.class.getResourceAsStream("/qqwry.dat");
		if (in == null)
			throw new IOException("qqwry.dat not found on the classpath");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[65536];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		data = out.toByteArray();
	}

	public IPZone findIP(String ip) {
		IPZone zone = new IPZone(ip);
		if (!IPV4.matcher(ip).matches())
			return zone;
		long address = 0;
		for (String part : ip.split("\\.")) {
			int octet = Integer.parseInt(part);
			if (octet > 255)
				return zone;
			address = address << 8 | octet;
		}
		// The first two 4-byte fields hold the offsets of the first and last index records, so
		// high starts at the last record number; the loop leaves low at the largest record whose
		// start is at most the address.
		int head = read(0, 4), low = 0, high = (read(4, 4) - head) / 7;
		while (low < high) {
			// Rounding up matters: when high is low + 1, middle equals high, so setting low =
			// middle cannot loop forever.
			int middle = (low + high + 1) / 2;
			if ((read(head + middle * 7, 4) & 0xFFFFFFFFL) <= address)
				low = middle;
			else
				high = middle - 1;
		}
		int place = read(head + low * 7 + 4, 3) + 4, sub;
		if (data[place] == 1)
			place = read(place + 1, 3);
		if (data[place] == 2) {
			zone.setMainInfo(string(read(place + 1, 3)));
			sub = place + 4;
		} else {
			zone.setMainInfo(string(place));
			sub = end(place) + 1;
		}
		if (data[sub] == 1 || data[sub] == 2)
			sub = read(sub + 1, 3);
		if (sub != 0)
			zone.setSubInfo(string(sub));
		return zone;
	}

	private int read(int position, int length) {
		// Bytes are little-endian, so reading the three bytes 01 02 03 yields 0x030201.
		int value = 0;
		for (int i = length - 1; i >= 0; i--)
			value = value << 8 | data[position + i] & 0xFF;
		return value;
	}

	private int end(int position) {
		while (data[position] != 0)
			position++;
		return position;
	}

	private String string(int position) {
		return new String(data, position, end(position) - position, Charset.forName("GBK"));
	}
}
