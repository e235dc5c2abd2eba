/*
 * Saves a PNG of the launcher activity's whole window, drawn with Robolectric's native graphics,
 * and prints its title and visible texts without asserting anything; setup() lays the window out
 * before it is drawn, and printTexts then walks the decor view depth first in child order.
 */
package valvadex.ai_sovtechcorp.sovereignURL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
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
 * The host's part, which Android plays on a device: starts the activity that the manifest's
 * launcher intent names, draws its window into target/screen1.png and prints what it shows. Its
 * name keeps it out of the plain test run: mvn -B test -Dtest=Screen1Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException when the launcher names a class that is not an
		// Activity.
		Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		View window = activity.getWindow().getDecorView();
		// A zero width or height makes createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target must already exist there.
		try (OutputStream out = new FileOutputStream("target/screen1.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Title: " + activity.getTitle());
		printTexts(window);
		System.out.println("Drawn into target/screen1.png");
	}

	private static void printTexts(View view) {
		// isShown() is false under any hidden ancestor; the walk still descends into such views
		// but prints nothing from them.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("Text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
