// Stand-in for the B4A core runtime: only the members that the app's code calls.
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.math.BigDecimal;

public class BA {
    /** A whole value without a decimal point, any other with its decimal digits and no exponent. */
    public static String NumberToString(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The public fields of a type with their values, as [Name=value, ...]. */
    public static String TypeToString(Object type, boolean unused) {
        StringBuilder text = new StringBuilder("[");
        for (Field field : type.getClass().getFields()) {
            try {
                text.append(text.length() > 1 ? ", " : "").append(field.getName()).append('=').append(field.get(type));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.append(']').toString();
    }
}
