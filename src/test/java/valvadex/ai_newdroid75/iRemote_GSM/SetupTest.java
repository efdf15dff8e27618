/*
 * Opens Setup the way a user does, from Mainapp's setup button, and builds it from the very intent
 * Mainapp started. Fields are edited by their preference tags and saved. After a restart, the main
 * screen's labels, previews and sends must reflect the saved values, and reopening Setup must show
 * them again.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.launch;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.lastSms;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.restart;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.text;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Setup, opened from the main screen as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

	/**
	 * getNextStartedActivity takes the intent off the queue. The assertion checks that it targets
	 * Setup before Setup is built from it, so its extras reach Setup unchanged.
	 */
	static Setup open(Mainapp main) {
		main.findViewById(R.id.setup).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Setup.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(Setup.class, intent).setup().get();
	}

	static TextView field(Setup setup, String key) {
		// Looks a field up by the same tag Setup uses as its preference key. The CheckBoxes are
		// found this way too, since CheckBox is a TextView.
		return setup.findViewById(R.id.fields).findViewWithTag(key);
	}

	@Test
	public void savedValuesAreTheOnesTheMainScreenUsesAndSetupShowsThem() {
		ActivityController<Mainapp> controller = launch();
		Mainapp main = controller.get();
		Setup setup = open(main);
		field(setup, "telalarm").setText("+39000");
		field(setup, "lock").setText("LOCK");
		field(setup, "l2").setText("Gate");
		field(setup, "s2").setText("OPEN");
		field(setup, "t10").setText("+3910");
		field(setup, "s10").setText("TEN");
		((CheckBox) field(setup, "x1")).setChecked(true);
		// Saving commits every tagged field and finishes Setup.
		setup.findViewById(R.id.save).performClick();
		assertTrue(setup.isFinishing());

		// Mainapp reads labels and call-only flags only on restart, so this step is needed before
		// the checks.
		restart(controller);
		assertEquals("Gate", text(main, R.id.ImageButton02));
		assertNotNull(((Button) main.findViewById(R.id.ImageButton01)).getCompoundDrawables()[0]);
		// imageButton9 is the "lock" command, as in commandTapPreviewsAndLongPressSends.
		main.findViewById(R.id.imageButton9).performClick();
		assertEquals("Send LOCK to +39000\nLong press to confirm", text(main, R.id.textView1));
		// There is no t2, so s2 goes to telalarm.
		main.findViewById(R.id.ImageButton02).performLongClick();
		assertEquals("+39000", lastSms().getDestinationAddress());
		assertEquals("OPEN", lastSms().getText());
		// t10 overrides telalarm for button 10.
		main.findViewById(R.id.ImageButton10).performLongClick();
		assertEquals("+3910", lastSms().getDestinationAddress());

		setup = open(main);
		assertEquals("Gate", field(setup, "l2").getText().toString());
		assertEquals("+39000", field(setup, "telalarm").getText().toString());
		assertTrue(((CheckBox) field(setup, "x1")).isChecked());
		// x2 was never saved, so its missing key reads as "" and the box is unchecked.
		assertFalse(((CheckBox) field(setup, "x2")).isChecked());
	}

	@Test
	public void menuSettingsOpensSetup() {
		Mainapp main = launch().get();
		MainappTest.menu(main, R.id.menu_settings);
		assertEquals(Setup.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
