// Stand-in for the B4A core runtime's layout loader and designer-script helpers: only the members that the app calls.
// The designer files of the layouts are not in the project, so a layout's views are the views that its parent holds.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    /** The auto-scale rate that the last designer script set. */
    public static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final View view;

        public ViewWrapperAndAnchor(View view) {
            this.view = view;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view by 1 + rate x (page diagonal / 320 x 480 dip diagonal - 1), text size included. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor wrapper : views.values()) {
            View view = wrapper.view;
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            double diagonal = Math.hypot(metrics.widthPixels, metrics.heightPixels) / metrics.density;
            double factor = 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.leftMargin = (int) Math.round(params.leftMargin * factor);
            params.topMargin = (int) Math.round(params.topMargin * factor);
            params.width = (int) Math.round(params.width * factor);
            params.height = (int) Math.round(params.height * factor);
            view.setLayoutParams(params);
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * factor));
            }
        }
    }

    /** Takes the views of parent by their tag in lower case and runs the layout's designer script on them. */
    public static void loadLayout(String layout, ViewGroup parent) {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            views.put(String.valueOf(view.getTag()).toLowerCase(), new ViewWrapperAndAnchor(view));
        }
        DisplayMetrics metrics = parent.getResources().getDisplayMetrics();
        try {
            Class.forName(parent.getContext().getPackageName() + ".designerscripts.LS_" + layout)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, metrics.widthPixels, metrics.heightPixels, metrics.density);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
