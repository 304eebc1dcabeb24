/*
 * ODPS UDF that maps an IP string to the province name of its QQWry location.
 */
package org.tormenex.odps.udf;

import com.aliyun.odps.udf.UDF;
import com.github.jalsarix.qqwry.IPZone;
import com.github.jalsarix.qqwry.QQWry;

import java.io.IOException;

public final class Ip2Region extends UDF {
    private QQWry qqwry;

    public Ip2Region() throws IOException {
        qqwry = new QQWry();
    }

    public String evaluate(String ip) {
        // A null IP yields null without a lookup.
        if (ip == null) {
            return null;
        }
        IPZone ipZone = qqwry.findIP(ip);
        return ipZone.getProvince();
    }
}
