package com.pelvorix.android.pop.classic.material;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, as the file manager app would, and asserts nothing.
 * Opens the theme by its package name, prints its label, then each resource named in the
 * system property {@code names} (comma-separated {@code type/name}), with its id and what it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeHost {

    @Test
    public void run() throws Exception {
        String packageName = R.class.getPackage().getName();
        Context theme = RuntimeEnvironment.getApplication().createPackageContext(packageName, 0);
        Resources resources = theme.getResources();
        System.out.println("theme " + packageName + ": " + theme.getApplicationInfo().loadLabel(theme.getPackageManager()));
        for (String entry : System.getProperty("names", "").split(",")) {
            if (entry.isEmpty()) {
                continue;
            }
            int slash = entry.indexOf('/');
            String type = entry.substring(0, slash);
            String name = entry.substring(slash + 1);
            int id = resources.getIdentifier(name, type, packageName);
            if (id == 0) {
                System.out.println(entry + ": the theme has no such resource");
                continue;
            }
            String value = "";
            if (type.equals("color")) {
                value = String.format("#%08x", resources.getColor(id, theme.getTheme()));
            } else if (type.equals("drawable")) {
                Drawable drawable = resources.getDrawable(id, theme.getTheme());
                value = drawable.getClass().getSimpleName() + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
            } else if (type.equals("string")) {
                value = resources.getString(id);
            }
            System.out.println(entry + " = 0x" + Integer.toHexString(id) + " " + value);
        }
    }
}
