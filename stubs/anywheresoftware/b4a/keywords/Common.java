// Stand-in for the B4A core runtime's keywords: only the members that the app's code calls.
package anywheresoftware.b4a.keywords;

public class Common {
    public static final boolean False = false;

    public static long Round(double number) {
        return Math.round(number);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }
}
