/*
 * Drives Mainapp under Robolectric as the launcher starts it. The static helpers here are shared
 * by SetupTest, SmsLogTest and Start. Settings are planted in the same "TinyDB" preferences that
 * Mainapp reads, then clicks and the main looper's clock are driven. The tests check the monitor
 * text, the SMS or call that was sent, and the stored values. Stored labels appear only after
 * restart, so any test that sets them after launch must call it before checking the buttons.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** The main screen, through Mainapp as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainappTest {

	/**
	 * The order matters: BUTTONS[n - 1] is the button that uses the keys ln, sn, tn and xn. For
	 * example, l10 labels ImageButton10.
	 */
	static final int[] BUTTONS = { R.id.ImageButton01, R.id.ImageButton02, R.id.ImageButton03,
			R.id.ImageButton04, R.id.ImageButton05, R.id.ImageButton06, R.id.ImageButton07,
			R.id.ImageButton08, R.id.ImageButton09, R.id.ImageButton10 };

	/**
	 * Builds Mainapp from the manifest's launcher intent, so this fails if Mainapp is not the
	 * launcher activity. setup() takes it through create, start and resume.
	 */
	static ActivityController<Mainapp> launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(Mainapp.class, start).setup();
	}

	/**
	 * Takes key, value pairs; an odd count throws at keysAndValues[i + 1]. commit is synchronous,
	 * so Mainapp sees the values on its next read.
	 */
	static void put(String... keysAndValues) {
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
				.getSharedPreferences("TinyDB", Context.MODE_PRIVATE).edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}

	/**
	 * Returns null for a key never written, which tells it apart from the "" that Mainapp stores
	 * when clearing.
	 */
	static String get(String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB", Context.MODE_PRIVATE)
				.getString(key, null);
	}

	static String text(Mainapp activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The full pause-to-resume cycle is what makes Mainapp re-read labels and call-only flags, as
	 * the first test shows.
	 */
	static void restart(ActivityController<Mainapp> controller) {
		controller.pause().stop().restart().start().resume();
	}

	/**
	 * Advances the main looper's clock, running every posted task that falls due within millis.
	 * idle(0) runs only what is already due.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	// The window fills the options menu and hands the chosen item on.
	static void menu(Mainapp activity, int id) {
		// The fake menu is filled by the activity's own menu code, so findItem returns null for an
		// id that code does not add.
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
	}

	/**
	 * Null when nothing has been sent since the shadow was last cleared;
	 * callOnlyButtonsCallInsteadOfSending relies on this.
	 */
	static ShadowSmsManager.TextSmsParams lastSms() {
		return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
	}

	@Test
	public void startShowsTheMonitorAndRestartShowsStoredLabels() {
		put("l1", "old");
		ActivityController<Mainapp> controller = launch();
		Mainapp activity = controller.get();
		assertEquals("iRemote GSM", text(activity, R.id.textView1));
		assertEquals("", text(activity, R.id.imageButton2));
		assertEquals("Partial", text(activity, R.id.imageButton7));
		for (int id : BUTTONS) {
			assertEquals("", text(activity, id));
		}
		// Starting stores "" over the l1 written before launch. The buttons then stay unlabelled
		// until a restart reads the new values.
		assertEquals("", get("l1"));
		put("l1", "Siren", "l10", "Gate", "x1", "true");
		restart(controller);
		assertEquals("Siren", text(activity, R.id.ImageButton01));
		assertEquals("Gate", text(activity, R.id.ImageButton10));
		// x1 "true" puts a left drawable on ImageButton01, and ImageButton02 without x2 has none.
		assertNotNull(((Button) activity.findViewById(R.id.ImageButton01)).getCompoundDrawables()[0]);
		assertNull(((Button) activity.findViewById(R.id.ImageButton02)).getCompoundDrawables()[0]);
	}

	@Test
	public void commandTapPreviewsAndLongPressSends() {
		Mainapp activity = launch().get();
		int[] commands = { R.id.imageButton7, R.id.imageButton8, R.id.imageButton9 };
		String[] keys = { "partial", "unlock", "lock" };
		// For each command, a long press or a tap with either the command or telalarm still
		// missing only shows "Data not set: open Setup". A tap previews, and a long press sends.
		for (int i = 0; i < 3; i++) {
			activity.findViewById(commands[i]).performLongClick();
			assertEquals("Data not set: open Setup", text(activity, R.id.textView1));
			put(keys[i], "CMD" + i);
			activity.findViewById(commands[i]).performClick();
			assertEquals("Data not set: open Setup", text(activity, R.id.textView1));
			put("telalarm", "+39000");
			activity.findViewById(commands[i]).performClick();
			assertEquals("Send CMD" + i + " to +39000\nLong press to confirm", text(activity, R.id.textView1));
			activity.findViewById(commands[i]).performLongClick();
			assertEquals("CMD" + i + " sent to +39000", text(activity, R.id.textView1));
			assertEquals("+39000", lastSms().getDestinationAddress());
			assertEquals("CMD" + i, lastSms().getText());
			// Clearing telalarm makes the next command start again with no number.
			put("telalarm", "");
		}
	}

	@Test
	public void buttonsUseTheirOwnNumberElseTheAlarms() {
		Mainapp activity = launch().get();
		for (int n = 1; n <= 10; n++) {
			Button button = activity.findViewById(BUTTONS[n - 1]);
			// The previous round set telalarm, so it is cleared here to get the "Data not set"
			// case again.
			put("telalarm", "");
			button.performClick();
			assertEquals("Data not set: open Setup", text(activity, R.id.textView1));
			put("s" + n, "TEXT" + n, "telalarm", "+39000");
			button.performClick();
			assertEquals("Send TEXT" + n + " to +39000\nLong press to confirm", text(activity, R.id.textView1));
			button.performLongClick();
			assertEquals("TEXT" + n + " sent to +39000", text(activity, R.id.textView1));
			assertEquals("+39000", lastSms().getDestinationAddress());
			// Once tn is set, it wins over telalarm. For example, button 4 then sends TEXT4 to
			// +394.
			put("t" + n, "+39" + n);
			button.performClick();
			assertEquals("Send TEXT" + n + " to +39" + n + "\nLong press to confirm", text(activity, R.id.textView1));
			button.performLongClick();
			assertEquals("+39" + n, lastSms().getDestinationAddress());
			assertEquals("TEXT" + n, lastSms().getText());
		}
	}

	@Test
	public void callOnlyButtonsCallInsteadOfSending() {
		Mainapp activity = launch().get();
		// The default SmsManager shadow keeps the last message. Clearing it lets the final
		// assertNull prove that no SMS went out.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
		put("x1", "true", "t1", "+391111", "x2", "true", "telalarm", "+39000");
		activity.findViewById(R.id.ImageButton01).performClick();
		assertEquals("Call to +391111\nLong press to confirm", text(activity, R.id.textView1));
		activity.findViewById(R.id.ImageButton01).performLongClick();
		assertEquals("Call sent to +391111", text(activity, R.id.textView1));
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+391111", call.getDataString());
		// Without a t2, button 2 calls telalarm, and a long press calls even without a tap first.
		activity.findViewById(R.id.ImageButton02).performLongClick();
		assertEquals("tel:+39000", shadowOf(activity).getNextStartedActivity().getDataString());
		assertNull(lastSms());
	}

	@Test
	public void monitorReturnsThreeSecondsAfterAMessage() {
		Mainapp activity = launch().get();
		activity.findViewById(R.id.imageButton1).performClick();
		assertEquals("Long press to delete every logged SMS", text(activity, R.id.textView1));
		// The tap message stays for 3000 ms: it is still there at 2900 ms and gone by 3100 ms.
		idle(2900);
		assertEquals("Long press to delete every logged SMS", text(activity, R.id.textView1));
		idle(200);
		assertEquals("iRemote GSM", text(activity, R.id.textView1));
	}

	@Test
	public void buttonDataIsClearedEveryTwelveHours() {
		ActivityController<Mainapp> controller = launch();
		put("l3", "Lights", "s3", "ON", "t3", "+393", "telalarm", "+39000");
		restart(controller);
		assertEquals("Lights", text(controller.get(), R.id.ImageButton03));
		// After 12 hours the labels and sN and tN are stored as "", while telalarm is kept.
		idle(12 * 3600 * 1000L);
		assertEquals("", text(controller.get(), R.id.ImageButton03));
		assertEquals("", get("s3"));
		assertEquals("", get("t3"));
		assertEquals("+39000", get("telalarm"));
	}

	@Test
	public void infoDialogFromMenuAndLogoOpensItsLinks() {
		Mainapp activity = launch().get();
		menu(activity, R.id.menu_info);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		ViewGroup info = dialog.findViewById(R.id.layout_root);
		// Child 1 of the dialog's layout opens R.string.url and child 2 opens R.string.urlpro,
		// both as ACTION_VIEW.
		info.getChildAt(1).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(activity.getString(R.string.url), rate.getDataString());
		info.getChildAt(2).performClick();
		assertEquals(activity.getString(R.string.urlpro), shadowOf(activity).getNextStartedActivity().getDataString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dismissal is posted to the looper, so it must run before isShowing is checked.
		idle(0);
		assertFalse(dialog.isShowing());
		activity.findViewById(R.id.imageView1).performLongClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// A long press on the logo builds a new dialog rather than reshowing the dismissed one.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog() == dialog);
	}

	@Test
	public void exitFinishesFromMenuAndButton() {
		Mainapp activity = launch().get();
		menu(activity, R.id.menu_exit);
		assertTrue(activity.isFinishing());
		activity = launch().get();
		activity.findViewById(R.id.exit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void olderSettingsAreConvertedOnceWithADialog() {
		// Values in the older style, wrapped in double quotes, with a CheckBox1 key present.
		put("CheckBox1", "true", "partial", "\"P1\"", "telalarm", "\"+39000\"");
		launch();
		assertEquals("P1", get("partial"));
		assertEquals("+39000", get("telalarm"));
		// "new" set to "true" marks the settings as converted, so the second launch shows no
		// dialog.
		assertEquals("true", get("new"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Your settings were converted to the new format.",
				shadowOf(dialog).getMessage().toString());
		// Clears the latest dialog, so a null afterwards proves the second launch opened none.
		ShadowAlertDialog.reset();
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
