/*
 * Launches Mainapp through the same launcher intent as the tests. It prints the monitor text and
 * every Button's label, then draws the whole window into a PNG. Native graphics mode is what lets
 * the canvas render real pixels. The file goes to target/start.png, relative to the working
 * directory, so that directory must exist.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host here, Robolectric: `mvn -q test -Dtest=Start`. It launches Mainapp
 * through the manifest's launcher intent, prints what the screen shows and saves a picture of it
 * to target/start.png. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Mainapp main = MainappTest.launch().get();
		System.out.println("Monitor: " + ((TextView) main.findViewById(R.id.textView1)).getText());
		print(main.findViewById(R.id.relativeLayoutmain));

		View screen = main.getWindow().getDecorView();
		// Uses the window's laid-out size; createBitmap throws if either size is zero.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/start.png");
	}

	static void print(View view) {
		// Only Buttons are printed; a Button with an empty label shows its hint instead. Other
		// views are printed only through their children, recursively.
		if (view instanceof Button) {
			TextView button = (TextView) view;
			System.out.println("Button: " + (button.getText().length() > 0 ? button.getText() : "(no label: " + button.getHint() + ")"));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
