/*
 * Shows the main layout: onCreate sets an empty FrameLayout as the content view, then loads that
 * layout into the panel.
 */
package com.dalvinix.farmhandV2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class main extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
FrameLayout _panel = new FrameLayout(this);
setContentView(_panel);
LayoutBuilder.loadLayout("main", _panel);
}
}
