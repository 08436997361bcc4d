package util;

/**
 * Text checks shared by the screens.
 */
public class StringHelper {
    /**
     * True for a whole or decimal number such as "123", "-4" or "1.5".
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }
}
