/*
 * Checks the fraction helpers against fixed results: building from decimals, adding, rescaling to
 * a chosen denominator, mixed and improper forms, splitting decimals, and the common factor and
 * denominator. Every call passes null as its first argument. A display string and the Whole,
 * Numerator and Denominator fields give each expected result. The tests only read return values,
 * so they share no state and can run in any order.
 */
package b4a.example;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class fractionsTest {
    /**
     * Values built here come back already normalised; mixedAndImproperForms relies on this when it
     * passes improper parts such as 1 and 7/3.
     */
    private static fractions._fraction fraction(int whole, int numerator, int denominator) throws Exception {
        return fractions._fractionvalues(null, whole, numerator, denominator);
    }

    @Test
    public void decimalBecomesReducedFraction() throws Exception {
        assertEquals("3/4", fractions._tofraction(null, 0.75).display);
        // 2.5 keeps whole 2 apart, so Numerator and Denominator hold only the 1/2 part.
        fractions._fraction mixed = fractions._tofraction(null, 2.5);
        assertEquals("2 1/2", mixed.display);
        assertEquals(1, mixed.Numerator);
        assertEquals(2, mixed.Denominator);
        // 0.05 is 5/100, and dividing by the common factor 5 gives 1/20.
        assertEquals("1/20", fractions._tofraction(null, 0.05).display);
        assertEquals("3", fractions._tofraction(null, 3).display);
    }

    @Test
    public void addsFractions() throws Exception {
        // Over the common denominator 12, 1/4 + 1/6 is 3/12 + 2/12 = 5/12.
        assertEquals("5/12", fractions._addfractions(null, fraction(0, 1, 4), fraction(0, 1, 6)).display);
        // 1 1/2 + 3/4 is 6/4 + 3/4 = 9/4, shown as 2 1/4.
        assertEquals("2 1/4", fractions._addfractions(null, fraction(1, 1, 2), fraction(0, 3, 4)).display);
        assertEquals("3 1/4", fractions._addfractions(null, fractions._tofraction(null, 3), fraction(0, 1, 4)).display);
    }

    @Test
    public void rescalesToChosenDenominator() throws Exception {
        // 1/3 is about 2.67 eighths, which rounds to 3/8; the flag decides whether a result such
        // as 4/8 is reduced, as the next two checks show.
        assertEquals("3/8", fractions._appropriatedenominator(null, fraction(0, 1, 3), 8, true).display);
        assertEquals("4/8", fractions._appropriatedenominator(null, fraction(0, 1, 2), 8, false).display);
        assertEquals("1/2", fractions._appropriatedenominator(null, fraction(0, 1, 2), 8, true).display);
    }

    @Test
    public void mixedAndImproperForms() throws Exception {
        // 1 + 7/3 carries 2 into the whole, giving 3 1/3.
        assertEquals("3 1/3", fraction(1, 7, 3).display);
        assertEquals("3", fraction(1, 8, 4).display);
        fractions._fraction one = fraction(0, 3, 3);
        assertEquals("1", one.display);
        // An exact whole number keeps Denominator 0, not 1.
        assertEquals(0, one.Denominator);
        assertEquals("5", fraction(5, 0, 7).display);
        assertEquals("3/4", fractions._reducefraction(null, fraction(0, 6, 8)).display);
        assertEquals("7/3", fractions._improperfractionvalues(null, 2, 1, 3).display);
        // A zero numerator gives the whole over 1, while 2 1/3 becomes (2*3+1)/3 = 7/3.
        assertEquals("2/1", fractions._improperfractionvalues(null, 2, 0, 5).display);
        // 1 2/4 is 6/4, which reduces to 3/2.
        assertEquals("3/2", fractions._reduceimproperfraction(null, fraction(1, 2, 4)).display);
        assertEquals("[IsInitialized=true, Whole=1, Numerator=1, Denominator=2, display=1 1/2]", fraction(1, 1, 2).toString());
    }

    @Test
    public void splitsDecimal() throws Exception {
        fractions._parseddecimal split = fractions._decaswhole(null, 2.05);
        // 2.05 splits into 2 and 5 with two decimal places, so DecimalPlaces keeps the leading
        // zero that DecimalPortion drops.
        assertEquals("[IsInitialized=true, Whole=2, DecimalPortion=5, DecimalPlaces=2]", split.toString());
        assertEquals("[IsInitialized=true, Whole=7, DecimalPortion=0, DecimalPlaces=0]", fractions._decaswhole(null, 7).toString());
    }

    @Test
    public void commonFactorAndDenominator() throws Exception {
        assertEquals(2, fractions._findgcf(null, 4, 6));
        // The common denominator is 4*6 divided by the common factor 2, which gives 12.
        assertEquals(12, fractions._findlcd(null, 4, 6));
        // A zero second number gives the first one back, as in Euclid's method.
        assertEquals(5, fractions._findgcf(null, 5, 0));
    }
}
