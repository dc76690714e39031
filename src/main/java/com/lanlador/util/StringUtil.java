/*
 * Static helpers for strings used across the app: checks whether a path is an http URL or lies
 * under external storage, validates phone numbers, passwords and nicknames, counts characters with
 * non-ASCII ones weighted double, formats prices, masks phone numbers and parses JSON replies
 * through GsonUtil. Every method is static and holds no state. The reqXxxStr methods share one
 * path: they turn backslashes into '/', call getPview to put a size prefix before the file name,
 * and prepend Url.IP_IMAGE.
 */
package com.lanlador.util;

import android.os.Environment;
import android.text.TextUtils;

import com.lanlador.business.url.Url;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtil {

    //是否指向了服务端的url
    public static boolean isHttpUrl(String path) {
        return (TextUtils.isEmpty(path) ? false : path.startsWith("http://"));
    }

    //统一判断path是否指向了本地的path
    public static boolean isLocalPath(String path) {
        // A literal prefix match against the external storage root, so a relative path returns
        // false.
        return (TextUtils.isEmpty(path) ? false : path.startsWith(Environment.getExternalStorageDirectory().getPath()));
    }

    public static boolean checkPhoneNum(String phoneNum) {
        // Only the leading 1 and the length are checked, so letters in the other ten positions
        // still pass, unlike isPhoneNumber; a null argument throws NullPointerException.
        if (phoneNum.startsWith("1") && phoneNum.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * 若出现非法字符返回true 合法字符为大小写字母,数字
     **/
    public static boolean filterPassWord(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9]"; //要过滤掉的字符
        int lenth = str.length();
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String pw = m.replaceAll("").trim();  //pw为所有合法字符
        // Illegal characters are found by length: everything outside letters and digits is
        // stripped, so "ab c1" (length 5) becomes "abc1" (length 4) and the result is true.
        if (pw.trim().length() < lenth) {
            return true;
        }
        return false;
    }

    //验证昵称合法性 true不合法
    public static boolean filterNickName(String str) throws PatternSyntaxException {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]"; //要过滤掉的字符
        int lenth = str.length();
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        String pw = m.replaceAll("").trim();  //pw为所有合法字符
        // Same length test as filterPassWord, but trim here also removes leading or trailing
        // whitespace the pattern does not match, so " ab" returns true.
        if (pw.trim().length() < lenth) {
            return true;
        }
        return false;
    }

    /**
     * 计算字符数,双字的字象
     */
    public static int getWordCount(String strs) {
        // Each char above 0xFF becomes two asterisks, so "ab中" counts 4.
        strs = strs.replaceAll("[^\\x00-\\xff]", "**");
        return strs.length();
    }

    /**
     * 计算字符数,双字的字象
     */
    public static int getCharLength(String s) {
        int len = 0;
        if (s == null) {
            return 0;
        } else {
            char c[] = s.toCharArray();
            for (int i = 0, count = c.length; i < count; i++) {
                len++;
                // Chars at 0x80 or above count twice, so "ab中" gives 4; unlike getWordCount, chars
                // 0x80 to 0xFF also count twice here.
                if (!isLetter(c[i])) {
                    len++;
                }
            }
        }
        return len;
    }

    public static boolean isLetter(char c) {
        int k = 0x80;
        // Integer division by 0x80 is 0 only for codes 0 to 127, so any ASCII char returns true,
        // digits and punctuation included.
        return c / k == 0 ? true : false;
    }

    //格式化数字
    public static String formatPriceStr(Object price) {
        String formatPrice = "0.00";
        try {
            // A null price throws inside the try and, like any non-numeric text, falls back to
            // "0.00"; 3 gives "￥3.00". The format uses the default locale, so some locales print a
            // comma as the decimal separator.
            double f = Double.parseDouble(price.toString());
            formatPrice = String.format("%.2f", f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "￥" + formatPrice;
    }

    public static String keepTwoDecimal(Object price) {
        String formatPrice = "0.00";
        try {
            // Same parsing and fallback as formatPriceStr, without the currency sign.
            double f = Double.parseDouble(price.toString());
            formatPrice = String.format("%.2f", f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatPrice;
    }


    //在路径的文件名前加上target前缀
    public static String getPview(String filePath,String target)
    {
        String path;
        // With no separator the target is simply prepended: ("a.jpg", "small_") gives
        // "small_a.jpg".
        if (filePath.lastIndexOf("/")==-1&&filePath.lastIndexOf("\\")==-1)
        {
            path=target+filePath;
        }
        else
        {
            int lastindex;
            // Splits at whichever of the last '/' and last '\\' comes later, so mixed separators
            // still split before the file name.
            if(filePath.lastIndexOf("/")==-1){
                lastindex = filePath.lastIndexOf("\\");
            }else{
                if(filePath.lastIndexOf("\\")==-1){
                    lastindex = filePath.lastIndexOf("/");
                }else{
                    if(filePath.lastIndexOf("\\")>filePath.lastIndexOf("/")){
                        lastindex = filePath.lastIndexOf("\\");
                    }else{
                        lastindex = filePath.lastIndexOf("/");
                    }
                }
            }

            String qian,hou;
            // For "img/2/a.jpg" lastindex is 5, so qian is "img/2/", hou is "a.jpg", and the
            // result with "small_" is "img/2/small_a.jpg".
            qian=filePath.substring(0, lastindex + 1);
            hou=filePath.substring(lastindex + 1, filePath.length());
            path=qian+target+hou;
        }
        return path;
    }

    public static String reqOriginalStr(String url){
        String s="";
        try{
            // An empty target keeps the file name unchanged; a null url throws inside the try and
            // the method returns "" without the host.
            s = Url.IP_IMAGE+getPview(url.replace("\\","/"),"");
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    public static String reqNormalStr(String url){
        String s="";
        try{
            s = Url.IP_IMAGE+getPview(url.replace("\\","/"),"normal_");
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    public static String reqMobileStr(String url){
        String s="";
        try{
            s = Url.IP_IMAGE+getPview(url.replace("\\","/"),"mobile_");
        }catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }

    public static String reqSmallStr(String url){
        String urls="";
        try {
            urls= Url.IP_IMAGE+getPview(url.replace("\\", "/"), "small_");
        }catch (Exception e){
            e.printStackTrace();
        }
        return urls;
    }
    public static String reqWaterStr(String url){
        // No try/catch here, so unlike the other reqXxxStr methods a null url throws
        // NullPointerException to the caller.
        return Url.IP_IMAGE+getPview(url.replace("\\", "/"),"water_");
    }

    //隐藏部分号码
    public static String hidPhone(String phone){
        // Keeps indexes 0 to 2 and 7 onward: "13812345678" gives "138****5678"; input shorter than
        // 7 chars throws StringIndexOutOfBoundsException.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    // ---- 第一版页面的校验和格式化 ----

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty.
        return s == null || s.trim().length() == 0;
    }

    /** 11 位、以 1 开头的手机号 */
    public static boolean isPhoneNumber(String s) {
        // Unlike checkPhoneNum, all 11 chars must be digits and null returns false.
        return s != null && s.matches("^1\\d{10}$");
    }

    /** 取旧接口回复里的 returnValue */
    public static String parseResult(String body) {
        return GsonUtil.getString(body, "returnValue");
    }

    /** 去掉多余的 0，例如 8.5000001 得 "8.5"，8.0 得 "8" */
    public static String formatNumber(Double number) {
        return new java.text.DecimalFormat("0.#").format(number);
    }

    /** 两位小数的金额，例如 50 得 "50.00" */
    public static String formatMoney(double money) {
        // Locale.US keeps '.' as the separator whatever the device locale.
        return String.format(java.util.Locale.US, "%.2f", money);
    }

    /** 解析会员卡列表，格式不对时返回 null */
    public static java.util.List<com.lanlador.vipcard.bean.VipCard> parseMemberCards(String json) {
        try {
            // Gson returns null for null or empty input as well as failing for malformed JSON.
            return GsonUtil.getGson().fromJson(json,
                    new com.google.gson.reflect.TypeToken<java.util.List<com.lanlador.vipcard.bean.VipCard>>() { }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
