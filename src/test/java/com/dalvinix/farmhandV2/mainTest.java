/*
 * Runs under Robolectric. One test loads each layout's designer script onto a panel that holds a
 * single tagged button and checks how the button was scaled. The other test starts the app from
 * its launch intent and checks that main runs and loads its layout. LayoutBuilder.scaleRate is
 * static and outlives each load, so both tests set it to 0 before loading. That way, a rate of 0.3
 * afterwards proves that the script set it.
 */
package com.dalvinix.farmhandV2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
    @Test
    @Config(qualifiers = "w640dp-h960dp")
    public void eachLayoutRunsItsDesignerScript() {
        Context context = RuntimeEnvironment.getApplication();
        for (String layout : new String[] {"main", "about", "dosagecalc", "gestationcalc", "heatcalc",
                "pasturecalc", "unitconversion", "weightcalc", "wtgain"}) {
            // Without this reset, the rate left by the previous layout would satisfy the check
            // even if this script never set it.
            LayoutBuilder.setScaleRate(0);
            FrameLayout panel = new FrameLayout(context);
            Button button = new Button(context);
            // loadLayout keys views by their tag in lower case, so the script finds this button as
            // btncalc.
            button.setTag("btnCalc");
            // Pixel units make getTextSize read back 20 before scaling, whatever the screen
            // density.
            button.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 20);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
            params.leftMargin = 10;
            params.topMargin = 20;
            panel.addView(button, params);
            LayoutBuilder.loadLayout(layout, panel);
            ViewGroup.MarginLayoutParams scaled = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
            assertEquals(layout, 0.3, LayoutBuilder.scaleRate, 0);
            // The factor is 1 + 0.3 * (2 - 1) = 1.3, so 10, 20, 100 and 50 become 13, 26, 130 and
            // 65, and text size 20 becomes 26.
            assertEquals(layout, "13 26 130 65", scaled.leftMargin + " " + scaled.topMargin + " " + scaled.width + " " + scaled.height);
            assertEquals(layout, 26f, button.getTextSize(), 0.01f);
        }
    }

    @Test
    public void appStartsAtMain() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest proves that main is the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.dalvinix.farmhandV2");
        assertEquals(main.class.getName(), launch.getComponent().getClassName());
        LayoutBuilder.setScaleRate(0);
        // setup runs onCreate, which loads the main layout into an empty panel, so no views are
        // needed for the script to set the rate.
        main activity = Robolectric.buildActivity(main.class, launch).setup().get();
        assertEquals("com.dalvinix.farmhandV2", activity.getPackageName());
        assertEquals(R.drawable.icon, activity.getApplicationInfo().icon);
        assertEquals(0.3, LayoutBuilder.scaleRate, 0);
        System.out.println("main started in " + activity.getPackageName() + " with content "
                + activity.findViewById(android.R.id.content) + ", layout main scaled at rate " + LayoutBuilder.scaleRate);
    }
}
