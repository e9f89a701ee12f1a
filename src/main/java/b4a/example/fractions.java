/*
 * Turns decimals into mixed fractions and adds, rescales and reduces fractions, with each fraction
 * held as an integer whole part, numerator and denominator. _tofraction reads the decimal's text
 * form and puts the digits after the point over a power of ten. _reducefraction then divides by
 * the greatest common factor from _findgcf and passes the result to _fractionvalues.
 * _fractionvalues moves any improper part into the whole part and builds the display text. The
 * routines keep no state, and each fraction-returning one builds a new _fraction.
 */
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class fractions {
private static fractions mostCurrent = new fractions();public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public Common __c = null;
/**
 * A mixed number Whole + Numerator/Denominator; _fractionvalues writes Denominator 0 when there is
 * no fractional part, for example after 3/3 becomes one whole, and builds display from the three
 * values.
 */
public static class _fraction{
public boolean IsInitialized;
public int Whole;
public int Numerator;
public int Denominator;
public String display;
public void Initialize() {
IsInitialized = true;
Whole = 0;
Numerator = 0;
Denominator = 0;
display = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds the digits after the point as an integer plus their count, so 3.25 gives Whole 3,
 * DecimalPortion 25, DecimalPlaces 2.
 */
public static class _parseddecimal{
public boolean IsInitialized;
public int Whole;
public int DecimalPortion;
public int DecimalPlaces;
public void Initialize() {
IsInitialized = true;
Whole = 0;
DecimalPortion = 0;
DecimalPlaces = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static _fraction  _addfractions(anywheresoftware.b4a.BA _ba,_fraction _fraction1,_fraction _fraction2) throws Exception{
int _d1 = 0;
int _d2 = 0;
int _n1 = 0;
int _n2 = 0;
int _lcd = 0;
_d1 = _fraction1.Denominator;
_d2 = _fraction2.Denominator;
_n1 = _fraction1.Numerator;
_n2 = _fraction2.Numerator;
// For 1/4 + 1/6 the common denominator is 12, so the numerators scale to 1*3 + 1*2 = 5, giving
// 5/12 before reduction.
_lcd = _findlcd(_ba,_d1,_d2);
// scale both numerators to the common denominator and add them
return _reducefraction(_ba,_fractionvalues(_ba,_fraction1.Whole+_fraction2.Whole,(int) (_n1*((double)_lcd/(double)_d1))+(int) (_n2*((double)_lcd/(double)_d2)),_lcd));
}
public static _fraction  _appropriatedenominator(anywheresoftware.b4a.BA _ba,_fraction _fraction,int _denominator,boolean _reduce) throws Exception{
_fraction _unreducedfraction = null;
// The numerator is rescaled by the ratio of denominators and rounded, so 1/3 at denominator 8
// gives round(8/3) = 3, that is 3/8.
_unreducedfraction = _fractionvalues(_ba,_fraction.Whole,(int) (anywheresoftware.b4a.keywords.Common.Round((_fraction.Numerator*_denominator)/(double)_fraction.Denominator)),_denominator);
// Without reduction the requested denominator is kept, so 4/8 stays 4/8 instead of becoming 1/2.
if (_reduce==anywheresoftware.b4a.keywords.Common.False) { 
return _unreducedfraction;
 }else {
return _reducefraction(_ba,_unreducedfraction);
 }
}
/**
 * Leading zeros after the point drop out of DecimalPortion but still count in DecimalPlaces, so
 * 1.05 gives portion 5 with 2 places.
 */
public static _parseddecimal  _decaswhole(anywheresoftware.b4a.BA _ba,double _decimalnumber) throws Exception{
String _decstring = "";
int _location = 0;
int _whole = 0;
int _decimal = 0;
int _decimalcount = 0;
_parseddecimal _returndec = null;
_returndec = new _parseddecimal();
_decstring = BA.NumberToString(_decimalnumber);
if (_decstring.contains(".")) { 
_location = _decstring.indexOf(".");
_whole = (int) (Double.parseDouble(_decstring.substring(0,_location)));
_decimal = (int) (Double.parseDouble(_decstring.substring(_location+1,_decstring.length())));
_decimalcount = _decstring.length()-(_location+1);
 }else {
// Text without a point means an integral value, so the cast keeps it whole.
_whole = (int) (_decimalnumber);
_decimal = 0;
_decimalcount = 0;
 };
_returndec.Initialize();
_returndec.Whole = _whole;
_returndec.DecimalPortion = _decimal;
_returndec.DecimalPlaces = _decimalcount;
return _returndec;
}
/**
 * For 12 and 18 the pairs run (12,18), (18,12), (12,6), (6,0), returning 6; a second argument of 0
 * returns the first unchanged.
 */
public static int  _findgcf(anywheresoftware.b4a.BA _ba,int _n1,int _n2) throws Exception{
int _a = 0;
int _b = 0;
int _r = 0;
_a = _n1;
_b = _n2;
// Euclidean algorithm
while (_b!=0) {
_r = _a%_b;
_a = _b;
_b = _r;
 }
;
return _a;
}
public static int  _findlcd(anywheresoftware.b4a.BA _ba,int _d1,int _d2) throws Exception{
// The product over the greatest common factor, so 4 and 6 give 24 / 2 = 12. A whole number has
// denominator 0, so the other denominator is the common one.
if (_d1==0 || _d2==0) { 
return _d1+_d2;
 };
return (int) ((_d1*_d2)/(double)_findgcf(_ba,_d1,_d2));
}
public static _fraction  _fractionvalues(anywheresoftware.b4a.BA _ba,int _whole,int _numerator,int _denominator) throws Exception{
_fraction _fractionout = null;
int _improperwhole = 0;
String _improperwholestr = "";
String _displaystring = "";
_fractionout = new _fraction();
_fractionout.Initialize();
// A numerator equal to its denominator becomes one more whole, and zeroing both makes the display
// show only the whole number.
if (_numerator>0 && _numerator==_denominator) { 
_whole = _whole+1;
_numerator = 0;
_denominator = 0;
 }else if(_numerator>0 && _numerator>_denominator) { 
// move the integer part of an improper fraction into the whole part
_improperwholestr = BA.NumberToString(_numerator/(double)_denominator);
// whole results are formatted without a decimal point
int _pointindex = _improperwholestr.indexOf(".");
_improperwhole = (int) (Double.parseDouble(_pointindex < 0 ? _improperwholestr : _improperwholestr.substring(0,_pointindex)));
_whole = _whole+_improperwhole;
// The remainder is the leftover numerator, so 7/3 adds 2 to the whole and keeps 1/3.
_numerator = _numerator%_denominator;
 };
_fractionout.Whole = _whole;
_fractionout.Numerator = _numerator;
_fractionout.Denominator = _denominator;
// Gives text such as "2 1/3" for a mixed value or "1/3" when the whole is 0.
if (_whole>0 && _numerator>0) { 
_displaystring = BA.NumberToString(_whole)+" "+BA.NumberToString(_numerator)+"/"+BA.NumberToString(_denominator);
 }else if(_whole==0) { 
_displaystring = BA.NumberToString(_numerator)+"/"+BA.NumberToString(_denominator);
 };
// Replaces any text built above, so a zero numerator shows only the whole number, for example "0"
// for 0/0.
if (_numerator==0) { 
_displaystring = BA.NumberToString(_whole);
 };
_fractionout.display = _displaystring;
return _fractionout;
}
/**
 * Folds the whole part into the numerator, so 2 1/3 becomes 7/3, and a whole-only value w becomes
 * w/1.
 */
public static _fraction  _improperfractionvalues(anywheresoftware.b4a.BA _ba,int _whole,int _numerator,int _denominator) throws Exception{
_fraction _improperreturn = null;
String _displaystring = "";
_improperreturn = new _fraction();
if (_numerator>0) { 
_numerator = (_denominator*_whole)+_numerator;
 }else if(_numerator==0) { 
_numerator = _whole;
_denominator = 1;
 };
_displaystring = BA.NumberToString(_numerator)+"/"+BA.NumberToString(_denominator);
_improperreturn.Denominator = _denominator;
_improperreturn.display = _displaystring;
_improperreturn.Numerator = _numerator;
_improperreturn.Whole = 0;
return _improperreturn;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * For 6/8 the common factor is 2, giving 3/4. For 0/0 the factor is 0, and the double division
 * gives NaN, which the int cast turns into 0, so the value stays 0/0.
 */
public static _fraction  _reducefraction(anywheresoftware.b4a.BA _ba,_fraction _improperfraction) throws Exception{
int _num = 0;
int _den = 0;
int _gcf = 0;
_num = _improperfraction.Numerator;
_den = _improperfraction.Denominator;
_gcf = _findgcf(_ba,_num,_den);
return _fractionvalues(_ba,_improperfraction.Whole,(int) (_num/(double)_gcf),(int) (_den/(double)_gcf));
}
/**
 * Divides like _reducefraction but keeps the improper form through _improperfractionvalues, so
 * 14/6 becomes 7/3.
 */
public static _fraction  _reduceimproperfraction(anywheresoftware.b4a.BA _ba,_fraction _improperfraction) throws Exception{
int _num = 0;
int _den = 0;
int _gcf = 0;
_num = _improperfraction.Numerator;
_den = _improperfraction.Denominator;
_gcf = _findgcf(_ba,_num,_den);
return _improperfractionvalues(_ba,_improperfraction.Whole,(int) (_num/(double)_gcf),(int) (_den/(double)_gcf));
}
/**
 * For 2.75 the text splits into whole 2 and digits 75 over 10^2 = 100, and reduction by 25 gives
 * 3/4, shown as "2 3/4".
 */
public static _fraction  _tofraction(anywheresoftware.b4a.BA _ba,double _decimalnumber) throws Exception{
String _decstring = "";
int _whole = 0;
int _fraction = 0;
int _location = 0;
int _powerof = 0;
_decstring = BA.NumberToString(_decimalnumber);
// For an integral value the numerator and denominator stay 0, so the reduction sees 0/0 and
// returns only the whole part.
if (_decstring.contains(".")==anywheresoftware.b4a.keywords.Common.False) { 
_whole = (int) (_decimalnumber);
 }else {
_location = _decstring.indexOf(".");
if (_location==0) { 
_decstring = "0"+_decstring;
_whole = 0;
 }else {
_whole = (int) (Double.parseDouble(_decstring.substring(0,_location)));
 };
_fraction = (int) (Double.parseDouble(_decstring.substring(_location+1,_decstring.length())));
// denominator is 10 to the number of decimal places
_powerof = _decstring.length()-(_location+1);
_powerof = (int) (anywheresoftware.b4a.keywords.Common.Power(10,_powerof));
 };
return _reducefraction(_ba,_fractionvalues(_ba,_whole,_fraction,_powerof));
}
}
