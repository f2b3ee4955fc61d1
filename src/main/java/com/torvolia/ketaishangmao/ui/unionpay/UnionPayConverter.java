/*
 * Formats money values as display strings.
 */
package com.torvolia.ketaishangmao.ui.unionpay;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Locale;

public class UnionPayConverter {

  /**
   * Amounts of 100000 or more are divided by 10000, so 123456 gives "12.35", while 99999.5 gives
   * "99999.50".
   */
  public static String toOneHundredThousandLevel(float money) {
    if (money >= 100000) {
      money /= 10000;
    }
    return String.format(Locale.CHINA, "%.2f", money);
  }

  /**
   * A non-numeric string makes BigDecimal throw; "1234567.891" gives "1,234,567.89" in a locale
   * with comma grouping.
   */
  public static String formatTosepara(String money) {
    DecimalFormat df = new DecimalFormat("#,##0.00");
    return df.format(new BigDecimal(money));
  }
}
