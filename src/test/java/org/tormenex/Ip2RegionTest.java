/*
 * Runs the Hive and ODPS Ip2Region UDFs through one shared check: a known address must map to the
 * expected province, an unresolvable input to 未知, and null input to null.
 */
package org.tormenex;

import static org.junit.Assert.assertEquals;

import java.util.function.UnaryOperator;

import org.junit.Test;

public class Ip2RegionTest {
	private static void check(UnaryOperator<String> evaluate, String ip, String province, String unknown) {
		assertEquals(province, evaluate.apply(ip));
		assertEquals("未知", evaluate.apply(unknown));
		assertEquals(null, evaluate.apply(null));
	}

	@Test
	public void hiveUdf() throws Exception {
		check(new org.tormenex.emr.udf.Ip2Region()::evaluate, "202.96.128.86", "广东省", "8.8.8.8");
	}

	@Test
	public void odpsUdf() throws Exception {
		check(new org.tormenex.odps.udf.Ip2Region()::evaluate, "221.130.33.52", "北京市", "no address");
	}
}
