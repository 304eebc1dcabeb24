/*
 * Checks QQWry lookups: known addresses give expected main and sub info, the top address gives a
 * fixed label, and bad input gives an empty zone.
 */
package com.github.jalsarix.qqwry;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QQWryTest {
	@Test
	public void findsPlaceOrEmptyZone() throws Exception {
		QQWry qqwry = new QQWry();
		IPZone zone = qqwry.findIP("202.96.128.86");
		assertEquals("广东省广州市", zone.getMainInfo());
		assertEquals("电信/DNS服务器", zone.getSubInfo());
		assertEquals("纯真网络2024年01月17日IP数据", qqwry.findIP("255.255.255.255").toString());
		assertEquals("移动", qqwry.findIP("221.130.33.52").getSubInfo());
		// Neither "abc" nor an octet of 256 is a valid IPv4 address.
		for (String ip : new String[] { "abc", "256.0.0.1" }) {
			zone = qqwry.findIP(ip);
			assertEquals("", zone.toString());
			assertEquals("未知", zone.getProvince());
		}
	}
}
