/*
 * Cuts substrings by byte position after converting text to an encoding (BUR or Big5 through
 * AstarUtils, or any Java charset name), and tests strings for characters outside printable ASCII.
 * The BUR cut counts 0x2B and 0x2C bytes inside the cut range, and when the counts differ it adds
 * a 0x2B in front or a 0x2C at the end before decoding back to UTF-8. The two encoding cuts pad
 * short input with BLANK1 before slicing. All three cut methods log exceptions instead of
 * throwing, returning null or an empty string. isHasWholeChar combines two private character tests
 * that both treat 「 and 」 as half-width.
 */
package com.zalratro.txcontrol.util.text.format;

import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CutAndCount {
    private static final String EMPTY = "";

    /**
     * 切割字串-BUR
     *
     * @param text 資料 ex. MCS]8583|+++++}100xxxxxxxxxxxxxxx|RABCDE,F
     * @param sPos 資料開始的位置
     * @param len  要切割的長度
     * @return 處理後的String
     */
    public static String stringCutBaseOnBUR(String text, int sPos, int len) {
        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "stringCut text : [{}], sPos : [{}], len : [{}]", text, sPos, len);
        AstarUtils astarUtils = ApplicationContextUtil.getAstarUtils();
        ByteArrayOutputStream tempByte = new ByteArrayOutputStream();
        try {
            byte[] data = astarUtils.utf8ToBUR(text);
            // When the whole string is requested, the original text is returned as is, with no
            // padding even if len exceeds its byte length.
            if (sPos == 0 && len >= data.length) return text;
            else if (sPos + len > data.length) {
                // 長度不足時補空白
                int len2 = sPos + len - data.length;
                // Example: 10 bytes, sPos 5 and len 8 give len2 = 3, so three BLANK1 units are
                // appended before the text is encoded again.
                for (int i = 0; i < len2; i++) {
                    text += Constant.BLANK1.getCode();
                }
                data = astarUtils.utf8ToBUR(text);
            }
            int twoB = 0;    // 0x2B 標記數量
            int twoC = 0;    // 0x2C 標記數量
            // te is the requested range, and the marker counts below are taken only within it.
            byte[] te = Arrays.copyOfRange(data, sPos, sPos + len);
            for (byte datum : te) {
                if (datum == 43) twoB++;
                if (datum == 44) twoC++;
            }

            // 數量相同，長度足夠則表示無拆解
            if (twoB == twoC || te.length > 2) {
                // This block is reached when the counts are equal or the range is longer than two
                // bytes. Here more 0x2C than 0x2B means at least one 0x2C exists, so first2c is
                // always found.
                if (twoB < twoC) {
                    int first2c = 0;
                    for (int i = 0; i < te.length; i++) {
                        if (te[i] == 44) {
                            first2c = i;
                            break;
                        }
                    }
                    tempByte.write(43);
                    // The parity of the first 0x2C offset decides the start: first2c = 2 keeps the
                    // full range after the added 0x2B, while first2c = 1 skips the byte at sPos.
                    if (first2c % 2 == 0) {
                        tempByte.write(Arrays.copyOfRange(data, sPos, sPos + len)); // 正確資料
                    } else {
                        tempByte.write(Arrays.copyOfRange(data, sPos + 1, sPos + len)); // 跳過第一個
                    }
                    return astarUtils.burToUTF8(tempByte.toByteArray());
                } else if (twoB > twoC) {
                    // More 0x2B than 0x2C guarantees a 0x2B in te, so the backward scan always
                    // sets last2b.
                    int last2b = 0;
                    for (int i = te.length - 1; i >= 0; i--) {
                        if (te[i] == 43) {
                            last2b = i;
                            break;
                        }
                    }
                    // 從最後一個單位元組開始，判斷bytelen
                    if ((te.length - last2b) % 2 == 0)
                        tempByte.write(Arrays.copyOfRange(data, sPos, sPos + len - 1));  // 扣掉一位
                    else
                        tempByte.write(Arrays.copyOfRange(data, sPos, sPos + len)); // 全量
                    // The range is closed with 0x2C. Example: te.length 6 with last2b 2 gives 4,
                    // which is even, so the last byte is dropped; last2b 3 gives 3, which is odd,
                    // so all six bytes are kept.
                    tempByte.write(44);
                    return astarUtils.burToUTF8(tempByte.toByteArray());
                }
                // With equal counts the range is decoded unchanged.
                return astarUtils.burToUTF8(Arrays.copyOfRange(data, sPos, sPos + len));
            } else {
                // The counts are unequal in a range of two bytes or fewer.
                return Constant.EMPTY.getCode();
            }
        } catch (Exception e) {
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode()
                    , "stringCutBaseOnBUR Error : [{}]\n{}", e.getMessage(), ExceptionDump.exception2String(e));
        }
        // This line is reached only after a logged exception, so callers get null.
        return null;
    }

    /**
     * 切割字串-BIG5
     *
     * @param text 資料 ex. MCS]8583|+++++}100xxxxxxxxxxxxxxx|RABCDE,F
     * @param sPos 資料開始的位置
     * @param len  要切割的長度
     * @return 處理後的String
     */
    public static String stringCutBaseOnBig5(String text, int sPos, int len) {
        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "stringCut text : [{}], sPos : [{}}], ePos : [{}}]", text, sPos, len);
        AstarUtils astarUtils = ApplicationContextUtil.getAstarUtils();
        try {
            byte[] data = astarUtils.utf8ToBIG5(text);
            // Same whole-string shortcut and blank padding as the BUR cut, but the Big5 byte range
            // is decoded as it stands, with no marker handling.
            if (sPos == 0 && len >= data.length) return text;
            else if (sPos + len > data.length) {
                // 長度不足時補空白
                int len2 = sPos + len - data.length;
                for (int i = 0; i < len2; i++) {
                    text += Constant.BLANK1.getCode();
                }
                data = astarUtils.utf8ToBIG5(text);
            }
            return astarUtils.big5ToUTF8(Arrays.copyOfRange(data, sPos, sPos + len));
        } catch (Exception e) {
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode()
                    , "stringCutBaseOnBUR Error : [{}]\n{}", e.getMessage(), ExceptionDump.exception2String(e));
        }
        // This line is reached only after a logged exception.
        return null;
    }


    /**
     * 依據BYTE切字串
     *
     * @param text    字串
     * @param code    中文編碼EX BIG5， UTF8
     * @param sPos    開始位置base 0
     * @param byteLen 長度
     * @return 切完的字串
     */
    public static String stringCutFRB(String text, String code, int sPos, int byteLen) {
        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
                "atringCutForByte text : [{}], code : [{}], sPos : [{}], byteLen : [{}]", text, code, sPos, byteLen);
        try {
            FormatUtil formatUtil = ApplicationContextUtil.getFormatUtil();
            // Because of this order, null text or code with byteLen <= 0 falls to the next branch
            // and yields EMPTY instead of dereferencing null.
            if ((Objects.isNull(text) || Objects.isNull(code)) && byteLen > 0) {
                // 回傳空白n Byte
                return formatUtil.padX(EMPTY, byteLen);
            } else if (byteLen <= 0) {
                return EMPTY;
            } else {
                // code is a Java charset name. An unknown name throws
                // UnsupportedEncodingException, which is caught below and gives EMPTY.
                int orgLen = text.getBytes(code).length;
                // 超出字串長度，回傳""
                if (orgLen < sPos) return EMPTY;
                // 切字串和長度相同，作特別處理
                else if (orgLen == sPos) return EMPTY;
                else {
                    String s = EMPTY;
                    byte[] bytes = text.getBytes(code);
                    // Copies at most byteLen bytes from sPos and stops early at the end of the
                    // text, so the result is never padded. Example: ABCDEF in UTF-8 with sPos 4
                    // and byteLen 5 yields EF.
                    ByteArrayOutputStream tempByte = new ByteArrayOutputStream();
                    // 抓到哪裡停止
                    for (int i = sPos; i < orgLen; i++) {
                        // 表示抓取完成
                        if (byteLen <= 0) break;
                        tempByte.write(bytes[i]);
                        byteLen--;
                    }
                    return new String(tempByte.toByteArray(), code);
                }
            }
        } catch (Exception e) {
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode()
                    , "stringCutBaseOnBUR Error : [{}]\n{}", e.getMessage(), ExceptionDump.exception2String(e));
        }
        // This line is reached after a caught exception, for example a negative sPos indexing the
        // byte array.
        return EMPTY;
    }

    /**
     * 合併Byte-Array
     */
    public static byte[] mergeBytes(byte[] data1, byte[] data2) {
        // The result is data1 followed by data2. Neither input may be null, since .length is read
        // from both.
        byte[] merged = new byte[data1.length + data2.length];
        System.arraycopy(data1, 0, merged, 0, data1.length);
        System.arraycopy(data2, 0, merged, data1.length, data2.length);
        return merged;
    }

    /**
     * 判斷是否為特別字元
     *
     * @return Y 有特別字元
     */
    public static boolean isHasWholeChar(String text) {
        if (Objects.isNull(text) || text.isEmpty())
            return false;
        else {
            char[] cs = text.toCharArray();
            for (char c : cs) {
                // Returns true at the first char other than a newline that is CJK or outside
                // space..tilde, so a tab or carriage return counts, but 「 and 」 do not. Example:
                // AB plus a newline gives false, while A plus a tab gives true.
                if ((isChinese(c) || !isPrintableAsciiChar(c)) && c != '\n') return true;
            }
        }
        return false;
    }

    /**
     * 判斷是否為中文字元
     *
     * @return Y 有特別字元
     */
    private static boolean isChinese(char c) {
        // 定義中文括號 「」為半形字元
        if ("「」".indexOf(c) != -1) return false;
        // Only BMP chars reach this check because text is walked char by char. 「 and 」 were
        // already excluded, although their block is in the list below.
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || ub == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

    /**
     * 是否為半形(英文鍵盤直接可打出的)
     *
     * @return true for ascii, else false for non-printable and normal utf8 char
     */
    private static boolean isPrintableAsciiChar(char ch) {
        // 定義中文括號 「」為半形字元
        if ("「」".indexOf(ch) != -1) return true;
        // The range is 0x20 (space) to 0x7E (tilde) inclusive, so control chars and anything above
        // ASCII return false.
        return ' ' <= ch && ch <= '~';
    }


}
