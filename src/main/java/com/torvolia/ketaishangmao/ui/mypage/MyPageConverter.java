/*
 * Static helpers that turn raw account values into display values: a masked phone string and a
 * level from 1 to 5 taken from a points total.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.text.TextUtils;

public class MyPageConverter {

    /**
     * 加密手机号
     * 11位手机号的第5至7位替换为****
     */
    public static String getEncryptionPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        if (phoneNumber.length() == 11) {
            // Keeps the first four and last four characters and puts four asterisks where indices
            // 4 to 6 were, so 13812345678 becomes 1381****5678, twelve characters long. Any other
            // length comes back unchanged.
            return phoneNumber.substring(0, 4) + "****" + phoneNumber.substring(7);
        }
        return phoneNumber;
    }


    public static int getVipLevel(int points) {
        // Each threshold is an inclusive lower bound, checked from highest to lowest: 49999 gives
        // 3, 10000 gives 2, and anything under 10000, negatives included, gives 1.
        if(points>=100000){
            return 5;
        } else  if(points>=50000){
            return 4;
        } else  if(points >=30000) {
            return 3;
        } else  if(points >=10000) {
            return 2;
        } else  {
            return 1;
        }
    }

    public static int getCardByPoints(int points) {
      return  0;
    }
}
