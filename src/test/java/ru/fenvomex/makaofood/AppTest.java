/*
 * Boots the app under Robolectric, checks that the installed package's version matches the build
 * constants, then resolves each generated resource id by its name and loads it.
 */
package ru.fenvomex.makaofood;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appIsBuildConfigAndEachIdInRLoads() throws Exception {
    Context c = RuntimeEnvironment.getApplication();
    String n = BuildConfig.APPLICATION_ID;
    android.content.pm.PackageInfo p = c.getPackageManager().getPackageInfo(n, 0);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
    for (Class<?> k : R.class.getClasses())
      for (java.lang.reflect.Field f : k.getFields()) {
        int id = f.getInt(null);
        // The lookup by field name and nested class name must return the same id stored in the
        // field.
        assertEquals(id, c.getResources().getIdentifier(f.getName(), k.getSimpleName(), n));
        // Style ids are applied to the theme; every other id is read through getText.
        if (k == R.style.class) c.getTheme().applyStyle(id, true);
        else c.getResources().getText(id);
      }
  }
}
