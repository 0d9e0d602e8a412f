/*
 * Formats a numeric string with two decimals, e.g. "12.5" gives "12.50".
 */
package com.ralvafen.cdrs.util;

import java.text.DecimalFormat;

public class MyMoneyUtil {
	public static String myMoney(String money) {
		double amount = Double.parseDouble(money);
		DecimalFormat df = new DecimalFormat("#####0.00");
		return df.format(amount);
	}

}
