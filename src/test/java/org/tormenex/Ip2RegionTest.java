package org.tormenex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Ip2RegionTest {
	@Test
	public void hiveUdf() throws Exception {
		org.tormenex.emr.udf.Ip2Region udf = new org.tormenex.emr.udf.Ip2Region();
		assertEquals("广东省", udf.evaluate("202.96.128.86"));
		assertEquals("未知", udf.evaluate("8.8.8.8"));
		assertEquals(null, udf.evaluate(null));
	}

	@Test
	public void odpsUdf() throws Exception {
		org.tormenex.odps.udf.Ip2Region udf = new org.tormenex.odps.udf.Ip2Region();
		assertEquals("北京市", udf.evaluate("221.130.33.52"));
		assertEquals("未知", udf.evaluate("no address"));
		assertEquals(null, udf.evaluate(null));
	}
}
