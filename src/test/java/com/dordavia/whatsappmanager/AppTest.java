/*
 * Robolectric tests of the generated resource table and the launch path. The first walks every
 * nested R class by reflection and checks that each id and its name map to each other. It then
 * pins the total count and a few configuration values. The second follows the launcher intent to
 * MainActivity and compares the theme declared for it with the theme it has after onCreate.
 */
package com.dordavia.whatsappmanager;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyIdResolvesToItsOwnResource() throws Exception {
    String pkg = app.getPackageName();
    int ids = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // These are static fields, so no instance is needed, and each is read as an int id.
        int id = field.getInt(null);
        assertEquals(pkg + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
        // The reverse lookup by name and type must give back the same id.
        assertEquals(id, res.getIdentifier(field.getName(), type.getSimpleName(), pkg));
        ids++;
      }
    }
    // Total across all R subclasses, so adding or removing any resource changes it and fails here.
    assertEquals(39, ids);
    assertEquals("whatsappmanager", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
  }

  @Test
  public void launchStartsMainActivityInSplashThenAppTheme() throws Exception {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(res.getString(R.string.app_name), activity.getTitle().toString());
    int splash = app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme;
    assertEquals(R.style.Theme_App_SplashScreen, splash);
    Resources.Theme theme = res.newTheme();
    // Passing force=true lets the splash style override whatever the fresh theme already holds.
    theme.applyStyle(splash, true);
    TypedValue value = new TypedValue();
    theme.resolveAttribute(android.R.attr.windowBackground, value, true);
    assertEquals(R.drawable.ic_launcher_background, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // After setup, the setTheme call in onCreate has replaced the splash window background.
    assertNotEquals(R.drawable.ic_launcher_background, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    // With resolveRefs true, data holds the final color value.
    assertEquals(res.getColor(R.color.colorPrimary, null), value.data);
  }
}
