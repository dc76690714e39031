package com.zalneto.android.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验: 15 digits (old cards), or 17 digits and a check character (0-9 or X).
 */
public class IdcardValidator {

    /**
     * Weights of the first 17 digits in the check character, GB 11643.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final String CHECK_CODES = "10X98765432";

    /**
     * 校验15位或18位身份证号: the birth date must be a real date not in the future, and an 18
     * digit number must end in its check character.
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        String id = idcard.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            return isValidDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]") || !isValidDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return id.charAt(17) == CHECK_CODES.charAt(sum % 11);
    }

    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
