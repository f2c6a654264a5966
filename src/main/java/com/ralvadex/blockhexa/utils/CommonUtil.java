/*
 * Treats null and an empty collection alike: both count as empty.
 */
package com.ralvadex.blockhexa.utils;

import java.util.Collection;

public class CommonUtil {

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
