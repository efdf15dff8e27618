/*
 * Checks the SMS log end to end. Platform SMS broadcasts are sent and SmsListener logs them. The
 * log is then browsed, listed and cleared from Mainapp's buttons, and DbAdapter is used directly.
 * log writes rows straight into the store before launch, and row gives the text the monitor shows
 * for each one. Cursor columns are read as 0 id, 1 date, 2 sender and 3 body.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.idle;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.launch;
import static valvadex.ai_newdroid75.iRemote_GSM.MainappTest.text;

import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;
import java.util.HexFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The SMS logger: the listener, browsing, the list, clearing, and the log store. */
@RunWith(RobolectricTestRunner.class)
public class SmsLogTest {

	// GSM SMS-DELIVER PDUs from +391234567, 7-bit text "ALARM " and "ON".
	static final String ALARM = "0004099193214365F700006221513120000006416650DA0401";
	static final String ON = "0004099193214365F7000062215131200000024F27";

	// An SMS as the platform broadcasts it.
	static void receive(String... pdus) {
		// getMessagesFromIntent reads the "pdus" extra as an Object[] of byte[] and the "format"
		// extra. idle(0) then runs the receivers the broadcast reaches.
		Object[] bytes = new Object[pdus.length];
		for (int i = 0; i < pdus.length; i++) {
			bytes[i] = HexFormat.of().parseHex(pdus[i]);
		}
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
				.putExtra("pdus", bytes).putExtra("format", "3gpp"));
		idle(0);
	}

	static Mainapp.DbAdapter store() {
		// open() returns the adapter itself, so it can be chained. Callers must close it.
		return new Mainapp.DbAdapter(RuntimeEnvironment.getApplication()).open();
	}

	static void log(int count) {
		Mainapp.DbAdapter store = store();
		for (int i = 1; i <= count; i++) {
			// The date ends in a space, as SmsListener writes it, and ids run from 1 to count.
			store.createSms("d" + i + " ", "+39" + i, "text" + i, null);
		}
		store.close();
	}

	static String row(int i) {
		// For example, row(2) is "d2 SMS from +392 :\ntext2".
		return "d" + i + " SMS from +39" + i + " :\ntext" + i;
	}

	static int rows() {
		Mainapp.DbAdapter store = store();
		Cursor cursor = store.fetchAllSms();
		int count = cursor.getCount();
		cursor.close();
		store.close();
		return count;
	}

	@Test
	public void incomingSmsIsLoggedAndShownOnlyWhileTheScreenIsOpen() {
		ActivityController<Mainapp> controller = launch();
		Mainapp activity = controller.get();
		receive(ALARM, ON);
		// Two PDUs in one broadcast form one SMS, with their bodies joined.
		assertEquals("SMS from +391234567 :\nALARM ON", text(activity, R.id.textView1));
		Mainapp.DbAdapter store = store();
		Cursor cursor = store.fetchAllSms();
		assertTrue(cursor.moveToFirst());
		assertEquals(1, cursor.getInt(0));
		// Matches the listener's "dd/MM/yyyy kk:mm " pattern, including the trailing space.
		assertTrue(cursor.getString(1).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d "));
		assertEquals("+391234567", cursor.getString(2));
		assertEquals("ALARM ON", cursor.getString(3));
		cursor.close();
		store.close();

		// After a timed message the live SMS comes back.
		activity.findViewById(R.id.imageButton7).performClick();
		// After a timed message, the monitor shows the last live SMS again rather than the title.
		idle(3000);
		assertEquals("SMS from +391234567 :\nALARM ON", text(activity, R.id.textView1));

		// While paused, the SMS is still logged, but the monitor keeps showing the earlier one.
		controller.pause();
		receive(ON);
		assertEquals(2, rows());
		controller.resume();
		assertEquals("SMS from +391234567 :\nALARM ON", text(activity, R.id.textView1));
	}

	@Test
	public void backForwardFirstAndLastBrowseTheLog() {
		log(3);
		Mainapp activity = launch().get();
		// The first back tap shows the newest row, 3 of 3.
		activity.findViewById(R.id.imageButton4).performClick();
		assertEquals(row(3), text(activity, R.id.textView1));
		assertEquals("SMS 3/3", text(activity, R.id.imageButton2));
		// Three more taps go 3 to 2, 2 to 1, then stay at 1, so back never goes below the first
		// row.
		for (int i = 0; i < 3; i++) {
			activity.findViewById(R.id.imageButton4).performClick();
		}
		assertEquals(row(1), text(activity, R.id.textView1));
		assertEquals("SMS 1/3", text(activity, R.id.imageButton2));
		activity.findViewById(R.id.imageButton6).performClick();
		assertEquals(row(2), text(activity, R.id.textView1));
		// A long press on forward jumps to the last row, and a further tap stays at 3/3. A long
		// press on back jumps to the first row.
		activity.findViewById(R.id.imageButton6).performLongClick();
		assertEquals(row(3), text(activity, R.id.textView1));
		activity.findViewById(R.id.imageButton6).performClick();
		assertEquals("SMS 3/3", text(activity, R.id.imageButton2));
		activity.findViewById(R.id.imageButton4).performLongClick();
		assertEquals(row(1), text(activity, R.id.textView1));

		// The monitor comes back to the logged SMS on display.
		activity.findViewById(R.id.imageButton1).performClick();
		idle(3000);
		assertEquals(row(1), text(activity, R.id.textView1));
	}

	@Test
	public void listShowsNewestFirstAndTogglesBack() {
		log(2);
		Mainapp activity = launch().get();
		activity.findViewById(R.id.imageButton5).performClick();
		// Newest first, numbered with "°)" and separated by dashed lines. Each entry shows only
		// the date and sender.
		assertEquals("SMS received:\n- - - - - - - - - - - -\n2°) d2 SMS from +392"
				+ "\n- - - - - - - - - - - -\n1°) d1 SMS from +391", text(activity, R.id.textView1));
		assertEquals("2 SMS in log", text(activity, R.id.imageButton2));
		idle(3000);
		// Unlike timed messages, the list and its count stay after 3000 ms until the list button
		// is tapped again.
		assertEquals("2 SMS in log", text(activity, R.id.imageButton2));
		activity.findViewById(R.id.imageButton5).performClick();
		assertEquals("iRemote GSM", text(activity, R.id.textView1));
	}

	@Test
	public void emptyListReturnsByItself() {
		Mainapp activity = launch().get();
		activity.findViewById(R.id.imageButton5).performClick();
		assertEquals("SMS received:", text(activity, R.id.textView1));
		assertEquals("0 SMS in log", text(activity, R.id.imageButton2));
		idle(3000);
		// An empty list goes back to the title on its own after 3000 ms and clears the count
		// label.
		assertEquals("iRemote GSM", text(activity, R.id.textView1));
		assertEquals("", text(activity, R.id.imageButton2));
	}

	@Test
	public void longPressOnDeleteEmptiesTheLogAndIdsStartAgain() {
		log(2);
		Mainapp activity = launch().get();
		receive(ON);
		activity.findViewById(R.id.imageButton1).performLongClick();
		assertEquals("SMS log deleted", text(activity, R.id.textView1));
		// All three rows go: the two logged ones and the one received.
		assertEquals(0, rows());
		idle(3000);
		assertEquals("iRemote GSM", text(activity, R.id.textView1));
		activity.findViewById(R.id.imageButton4).performClick();
		assertEquals("iRemote GSM", text(activity, R.id.textView1));
		Mainapp.DbAdapter store = store();
		// createSms returns the new row's id, and after deletion ids start again at 1.
		assertEquals(1, store.createSms("d ", "+39", "again", null));
		store.close();
	}

	@Test
	public void storeUpdatesDeletesAndFilters() {
		log(3);
		Mainapp.DbAdapter store = store();
		// updateSms and deleteSms return true only when a row with that id exists.
		assertTrue(store.updateSms(2, "d ", "+39", "alarm on"));
		assertFalse(store.updateSms(9, "d ", "+39", "x"));
		assertTrue(store.deleteSms(3));
		assertFalse(store.deleteSms(3));
		// "ARM" matches "alarm on", so the filter ignores case here. It finds only row 2, because
		// row 3 is deleted and text1 does not match.
		Cursor cursor = store.fetchSmsByFilter("ARM");
		assertTrue(cursor.moveToFirst());
		assertEquals(1, cursor.getCount());
		assertEquals("alarm on", cursor.getString(3));
		cursor.close();
		assertEquals(2, rows());
		store.deletetable();
		assertEquals(0, rows());
		store.close();
	}
}
