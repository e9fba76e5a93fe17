/*
 * Finds every MAIN/LAUNCHER activity of the package and runs each through Robolectric's full
 * setup. It then draws the decor view into an ARGB bitmap and writes it as PNG. Native graphics
 * mode makes that draw rasterize real pixels, and the labels are read back from R.id.pages, the
 * container onCreate fills.
 */
package com.db5.frywords;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test: does what a phone's launcher does. It starts each MAIN/LAUNCHER
 * entry of the manifest, saves a picture of its home screen in target/ and prints its label,
 * the picture's path and the page buttons. Run with: mvn -B -q test -Dtest=launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class launcher {

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.db5.frywords");
		for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
			// setup() creates, starts and resumes the activity and makes it visible, which lays
			// out the decor view so the width and height read below are nonzero; a zero size would
			// make createBitmap throw.
			Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(entry.activityInfo.name)).setup().get();
			View screen = home.getWindow().getDecorView();
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			// The path is relative to the working directory, the project root under mvn, where
			// target/ already exists.
			String path = "target/" + entry.activityInfo.name + ".png";
			try (OutputStream out = new FileOutputStream(path)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(entry.loadLabel(pm) + ": " + path);
			LinearLayout pages = (LinearLayout) home.findViewById(R.id.pages);
			// The cast holds because onCreate adds only Buttons, which are TextViews.
			for (int n = 0; n < pages.getChildCount(); n++) {
				System.out.println("  [" + ((TextView) pages.getChildAt(n)).getText() + "]");
			}
		}
	}
}
