/*
 * Uses the same launch and login helpers as the tests, then draws whichever activity the login led
 * to into a bitmap and writes it as a PNG.
 */
package wL.hY.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric against a running server, logs in with -Daccount=user:password
 * and saves the screen it reaches as target/screen.png. Run by the README, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	@Test
	public void run() throws Exception {
		// Limit 2 splits only at the first colon, so the password may itself contain colons; the
		// default account is used when the property is unset.
		String[] account = System.getProperty("account", "zhang:123456").split(":", 2);
		UserLandActivity land = AppRun.launch();
		Intent next = AppRun.login(land, account[0], account[1]);
		// A null intent means the login did not move on, so the login screen itself is captured.
		Activity screen = next == null ? land
				: Robolectric.buildActivity(mainActivity.class, next).setup().get();
		View root = screen.getWindow().getDecorView();
		// The decor view is measured and laid out at exactly 480 by 800, the bitmap's own size,
		// because drawing an unlaid-out view would produce an empty image.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("reached " + screen.getClass().getSimpleName() + ", saved target/screen.png");
	}
}
