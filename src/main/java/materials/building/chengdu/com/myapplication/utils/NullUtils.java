/*
 * Null-safe emptiness checks for text and collections. Text is not trimmed, so a single space
 * counts as not empty.
 */
package materials.building.chengdu.com.myapplication.utils;

import java.util.Collection;

/**
 * 空值判断：null 或长度为 0 为空。
 */
public class NullUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
