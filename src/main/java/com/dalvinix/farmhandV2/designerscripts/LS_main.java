/*
 * Sets the scale rate to 0.3, then calls scaleAll so every view in the supplied map is rescaled
 * with it.
 */
package com.dalvinix.farmhandV2.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_main {


public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);



























}
}
