/*
 * Logging wrapper that drops everything unless the isDebug switch is on, and splits messages too
 * long for one logcat entry into numbered pieces. The four level methods route through log with
 * type codes 0 to 3 for debug, error, info and warn. log checks the encoded byte size and chunks
 * by bytes. log2 is a separate public entry that chunks by a fixed character count.
 */
package com.pelmevex.visitantapplication.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    /**
     * Static and false by default, so nothing is logged until a caller sets it.
     */
    public static boolean isDebug;//日志的开关

    /**
     * Byte limit per entry, compared against the UTF-8 encoding that Android uses as its default
     * charset.
     */
    private final static int _4K = 4050;


    public static void d(String tag, String message) {
        LogUtil.log(0, tag, message);
    }

    public static void e(String tag, String message) {
        LogUtil.log(1, tag, message);
    }

    public static void i(String tag, String message) {
        LogUtil.log(2, tag, message);
    }

    public static void w(String tag, String message) {
        LogUtil.log(3, tag, message);
    }


    /*Log的最大数据量为4k个字符，超出后自动截取，最大可显示方法Log.i(String tag,String msg);
     *如果遇到很长的字符串或json串，需要分段打印，即实现以下工具类，同时需要添加tag标识前缀*/
    private static void log(int type, String tag, String msg) {
        if (!isDebug) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Short messages are logged once at the requested level with the plain tag.
        if (msg.getBytes().length <= _4K) {
            switch (type) {
                case 0:
                    Log.d(tag, msg);
                    break;
                case 1:
                    Log.e(tag, msg);
                    break;
                case 2:
                    Log.i(tag, msg);
                    break;
                case 3:
                    Log.w(tag, msg);
                    break;
                default:
                    break;
            }
            return;
        }
        // Each piece of a long message first tries 4050 characters, then 3750, 3450 and so on down
        // to a floor of 1350, until its encoding fits in 4050 bytes. A char encodes to at most 3
        // bytes, so 1350 always fits. A 10000-character ASCII message becomes pieces of 4050, 4050
        // and 1900 tagged tag0, tag1 and tag2. At most 999 pieces are written.
        int index = 0;
        int MAX_NUM = 999;//分段打印出的log最大数量
        int allLength = msg.length();
        int countPos = 0;
        StringBuilder sb = new StringBuilder();
        while (allLength > countPos && index < MAX_NUM) {
            //每段先尝试_4K个字符，字节数超出则每次减少300，最少1350
            int nextSize = _4K + 300;
            //循环截取需要打印的log
            while (nextSize > 999) {
                nextSize -= 300;
                if (nextSize < 1350) {
                    nextSize = 1350;
                }
                int endPos = allLength > countPos + nextSize ? countPos + nextSize : allLength;
                sb.delete(0, sb.length()).append(msg.substring(countPos, endPos));
                if (_4K < sb.toString().getBytes().length) {
                    continue;
                }
                switch (type) {
                    case 0:
                        // In chunked output the debug type is written at info level.
                        Log.i(tag + index, sb.toString());
                        break;
                    case 1:
                        Log.e(tag + index, sb.toString());
                        break;
                    case 2:
                        Log.i(tag + index, sb.toString());
                        break;
                    case 3:
                        Log.w(tag + index, sb.toString());
                        break;
                    default:
                        break;
                }
                countPos = endPos;
                // Leaves the shrinking loop once a piece is written; countPos now marks the start
                // of the next piece.
                break;
            }
            ++index;
        }
    }

    /*Log的最大数据量为4k个字符,如果遇到很长的字符串或json串，需要分段打印，
     * 但容易出现分段时字符串被截断，从而使得字符串拼接时导致json出错，格式化失败*/
    public static void log2(int type, String tag, String msg) {
        if (!isDebug) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        int index = 0;
        // Splits purely by characters: 8000 characters give 3900 and 3900 under tag0 and tag1,
        // then the remaining 200 under tag2. A message shorter than 3900 characters is still
        // logged once, with suffix 0.
        int maxLength = 3900;
        int MAX_NUM = 100;//分段打印出的log最大数量
        int countOfSub = msg.length() / maxLength;
        if (countOfSub > 0) {//如果字符串大于3900
            int i = 0;
            int nextIndex = 0;
            String sub;
            for (i = 0; i < countOfSub && index < MAX_NUM; i++) {//循环输出
                sub = msg.substring(nextIndex, (nextIndex = nextIndex + maxLength));
                // Only type 0 (info) and type 1 (error) print anything here; other types are
                // skipped without output.
                switch (type) {
                    case 0:
                        Log.i(tag + index, sub);
                        break;
                    case 1:
                        Log.e(tag + index, sub);
                        break;
                    default:
                        break;
                }
                index++;
            }
            // The remainder is skipped when the length is an exact multiple of 3900 or when 100
            // pieces were already written.
            if (countOfSub * maxLength != msg.length() && index < MAX_NUM) {//如果还有剩余的字符串则输出
                sub = msg.substring(nextIndex, msg.length());
                switch (type) {
                    case 0:
                        Log.i(tag + index, sub);
                        break;
                    case 1:
                        Log.e(tag + index, sub);
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (type) {
                case 0:
                    Log.i(tag + index, msg);
                    break;
                case 1:
                    Log.e(tag + index, msg);
                    break;
                default:
                    break;
            }
        }
    }

}
