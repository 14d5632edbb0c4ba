/*
 * Plain holder: the constructor copies its three arguments into public fields, with no checks.
 */
package com.sdk;

/** The values of one purchase, as CppHandler.buyItem hands them to XiyouClient. */
public class BuyInfo {
	public String order;
	public String title;
	public int rmb;

	public BuyInfo(String order, String title, int rmb) {
		this.order = order;
		this.title = title;
		this.rmb = rmb;
	}
}
