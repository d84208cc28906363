/*
 * Checks, under Robolectric, that the theme package opened by name exposes each id in R under the
 * matching type and entry name, that its drawables load, that its background and text colors
 * differ, and that its application label, icon and theme name its own resources. openTheme runs
 * before each test to set the shared context and Resources, and the reflective helper walks one
 * nested class of R.
 */
package com.pelvorix.android.pop.classic.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reads R and the theme package as Robolectric loads it, the way the host opens it: by its package name. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    /**
     * R's package is used as the theme's package name, so the context opened below is the theme
     * itself.
     */
    private static final String PACKAGE = R.class.getPackage().getName();

    private Context theme;
    private Resources resources;

    @Before
    public void openTheme() throws Exception {
        theme = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, 0);
        resources = theme.getResources();
    }

    /** Each id of the nested class of R resolves to a resource of its type and field name, and the name finds the id. */
    private Field[] assertIdsResolveByName(Class<?> type) throws IllegalAccessException {
        Field[] fields = type.getFields();
        for (Field field : fields) {
            // getInt(null) reads a static field; the expected type is the nested class's simple
            // name, so R.color gives "color".
            int id = field.getInt(null);
            assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // Turning the name back into an id must give the same id.
            assertEquals(field.getName(), id, resources.getIdentifier(field.getName(), type.getSimpleName(), PACKAGE));
        }
        return fields;
    }

    @Test
    public void everyDrawableResolvesByNameAndLoads() throws Exception {
        for (Field field : assertIdsResolveByName(R.drawable.class)) {
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), theme.getTheme()));
        }
    }

    @Test
    public void everyColorResolvesByNameAndBackgroundIsNotItsText() throws Exception {
        assertIdsResolveByName(R.color.class);
        // A null theme resolves both colors without theme attributes.
        assertNotEquals(resources.getColor(R.color.background_default, null),
                resources.getColor(R.color.main_content_text, null));
    }

    @Test
    public void applicationLabelIconAndThemeAreTheThemesOwn() throws Exception {
        assertIdsResolveByName(R.string.class);
        assertIdsResolveByName(R.style.class);
        ApplicationInfo application = theme.getApplicationInfo();
        // Each check turns an id from the manifest's ApplicationInfo into its entry name.
        assertEquals("app_name", resources.getResourceEntryName(application.labelRes));
        assertEquals("ic_launcher", resources.getResourceEntryName(application.icon));
        assertEquals("AppTheme", resources.getResourceEntryName(application.theme));
    }
}
