/*
 * Runs Robolectric tests on the app's generated resource ids, manifest permission, label and
 * packaged resources. Each test instance builds the Context and Resources fields from the
 * Robolectric application. No test depends on another's state, so they can run in any order.
 */
package com.GARSAVAN.IMSNotif;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    // Each nested class of R names a resource type, and each of its public fields is a static int
    // id, so getInt(null) reads it without an instance.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
        assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
      }
    }
  }

  @Test
  public void manifestDeclaresPermissionAndLabel() throws Exception {
    PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    assertEquals(app.getPackageName(), permission.packageName);
    // With signature protection, only apps signed with the same certificate are granted this
    // permission.
    assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    assertEquals(res.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
  }

  @Test
  public void resourcesReadBack() throws Exception {
    assertEquals("IMSNotif", res.getString(R.string.activity_name));
    assertEquals(12451000, res.getInteger(R.integer.google_play_services_version));
    XmlPullParser config = res.getXml(R.xml.config);
    while (config.next() != XmlPullParser.START_TAG);
    assertEquals("widget", config.getName());
    assertEquals("com.GARSAVAN.IMSNotif", config.getAttributeValue(null, "id"));
  }
}
