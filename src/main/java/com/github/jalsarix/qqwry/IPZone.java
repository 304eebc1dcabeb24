/*
 * Holds the location text found for one IP address as a main and a sub part, both starting empty,
 * and derives a province name by searching the main part.
 */
package com.github.jalsarix.qqwry;

/**
 * 用来表示IP的地理位置
 */
public class IPZone {
	private final String ip;
	private String mainInfo="";
	private String subInfo="";
	private String[] arrayProvinces = new String[] { "黑龙江省", "辽宁省", "吉林省", "河北省",
			"河南省", "湖北省", "湖南省", "山东省", "山西省", "陕西省", "安徽省", "浙江省", "江苏省",
			"福建省", "广东省", "海南省", "四川省", "云南省", "贵州省", "青海省", "甘肃省", "江西省",
			"台湾省", "内蒙古", "宁夏", "新疆", "西藏", "广西", "北京市", "上海市", "天津市", "重庆市",
			"香港", "澳门" };
	public IPZone(String ip){
		this.ip=ip;
	}
	public String getIp() {
		return ip;
	}
	/**
	 * Returns the first list entry contained in mainInfo, so list order decides when several
	 * match; with no match it returns 未知.
	 */
	public String getProvince(){
		for (String item:arrayProvinces)
			if (mainInfo.contains(item))
				return item;
		return "未知";
	}
	public String getMainInfo() {				
		return mainInfo;
	}
	public String getSubInfo() {
		return subInfo;
	}
	public void setMainInfo(String mainInfo) {
		this.mainInfo = mainInfo;
	}
	public void setSubInfo(String subInfo) {
		this.subInfo = subInfo;
	}

	public String toString(){
		// Joins the two parts with no separator between them.
		return new StringBuilder(mainInfo)	.append(subInfo).toString();
	}
}
