/*
 * Treats null, empty, or trim()-empty strings as blank, so "  " counts as blank.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class StringUtils {
    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String text) {
        if (text == null || text.trim().isEmpty()) return true;
        return false;
    }
}
