/*
 * Decodes scanned QR text. subCode strips one of two fixed URL prefixes, then the first character
 * of the remainder, 1 to 6, gives the type and the rest gives the id. Any other input yields type
 * 0 and a null id, including text without a prefix or with a different leading character.
 */
package com.zalneto.android.core.util;

import android.text.TextUtils;

/**
 * 二维码的解析工具
 */
public class QrCodeUtil {

    public static int parseType(String rawCode){
        // 0 means unrecognized; for example a prefix followed by "31234" gives 3.
        int Type = 0;
        String code = subCode(rawCode);
        if(TextUtils.isEmpty(code)){
            return Type;
        }

        if(code.startsWith(String.valueOf(1))){
            Type = 1;
        }else if(code.startsWith(String.valueOf(2))){
            Type = 2;
        }else if(code.startsWith(String.valueOf(3))){
            Type = 3;
        }else if(code.startsWith(String.valueOf(4))){
            Type = 4;
        }else if(code.startsWith(String.valueOf(5))){
            Type = 5;
        }else if(code.startsWith(String.valueOf(6))){
            Type = 6;
        }
        return Type;
    }

    public static String parseLong(String code){
        return parse(code);
    }

    private static String parse(String rawCode){
        String id = null;
        String code = subCode(rawCode);
        if(TextUtils.isEmpty(code)){
            return id;
        }

        if(code.startsWith(String.valueOf(1))){
            // Only the one-character type digit is cut off, so "31234" gives "1234" and a bare "3"
            // gives an empty id.
            id = code.substring(String.valueOf(1).length());
        }else if(code.startsWith(String.valueOf(2))){
            id = code.substring(String.valueOf(2).length());
        }else if(code.startsWith(String.valueOf(3))){
            id = code.substring(String.valueOf(3).length());
        }else if(code.startsWith(String.valueOf(4))){
            id = code.substring(String.valueOf(4).length());
        }else if(code.startsWith(String.valueOf(5))){
            id = code.substring(String.valueOf(5).length());
        }else if(code.startsWith(String.valueOf(6))){
            id = code.substring(String.valueOf(6).length());
        }
        return id;
    }

    private static String subCode(String rawCode){
        String code = null;
        if(!TextUtils.isEmpty(rawCode) && (rawCode.startsWith("http://qr.codehost.example/qrcode/")
                || rawCode.startsWith("https://qr.codehost.example/qr/"))){
            if (rawCode.startsWith("https://qr.codehost.example/qr/")) {
                // replace removes every occurrence of the prefix, not just the leading one. Null,
                // empty or unprefixed text returns null.
                code = rawCode.replace("https://qr.codehost.example/qr/","");
            }else if(rawCode.startsWith("http://qr.codehost.example/qrcode/")){
                code = rawCode.replace("http://qr.codehost.example/qrcode/","");
            }
        }
        return code;
    }
}
