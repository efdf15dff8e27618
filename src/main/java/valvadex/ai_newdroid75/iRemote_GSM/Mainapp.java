/*
 * Runs the main screen of an SMS remote control. Ten configurable buttons and three fixed ones
 * (partial, unlock, lock) show on a short tap what a long press will do; the long press then sends
 * the text with SmsManager or, for buttons 1 and 2 in call-only mode, dials the number. A second
 * area browses a SQLite log of received messages, with monitor, monitormax and logon recording
 * which entry, or the whole list, is on screen. A receiver for the custom SMS_RECEIVED_ACTION
 * broadcast shows newly forwarded texts. Preview, send and delete handlers restart a 3-second
 * countdown whose onFinish calls settextview1 to put the display back on the current log entry or
 * the last received text. Settings are read from the TinyDB SharedPreferences on every tap rather
 * than cached, while onCreate and a self-renewing 12-hour timer blank the per-button labels, texts
 * and numbers.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Click handlers, the registered receiver and both CountDownTimers all call back on the main
 * thread, so the instance fields below are shared by them without locking.
 */
public class Mainapp extends Activity {

	// Timer duration and interval in milliseconds
	private final long startTime = 3000;
	/**
	 * With the interval equal to the duration, the countdown acts as a plain 3-second delay:
	 * onTick is empty and only onFinish does work.
	 */
	private final long interval = 3000;

	// VARS for SMSlogger
	private MYCountDownTimer countDownTimer;
	// The running 12-hour clearing timer, stopped in onDestroy.
	private CountDownTimer clearTimer;
	/**
	 * Every handler overwrites dbHelper and cursor with a fresh adapter and query, so they only
	 * ever refer to the most recent one.
	 */
	private DbAdapter dbHelper;
	private Cursor cursor;
	/**
	 * 1 while the full log list built by imageButton5click is on screen, 0 otherwise; every
	 * single-entry navigation resets it to 0 so the next list tap shows the list again.
	 */
	int logon = 0;
	/**
	 * Id of the log row being shown. The value monitormax + 1, set by setlogmonitor, means "past
	 * the last entry" and makes settextview1 show the last received text instead of a row.
	 */
	int monitor = 0;
	/**
	 * Id of the last row returned by fetchAllSms, used as the upper bound when stepping forward
	 * and as the count in the list label; it is 0 only after an explicit reset, because an empty
	 * query leaves it unchanged.
	 */
	int monitormax = 0;
	/**
	 * Rebuilt from empty on each list display; entries are prepended, so it is newest-first.
	 */
	String loglist = "";
	/**
	 * The last forwarded message with its "from" prefix, kept so settextview1 can show it again
	 * after the countdown; cleared when the log is deleted.
	 */
	String smsreceived = "";
	IntentFilter intentFilter;

	// Receiver for the SMS forwarded by the SMS listener.
	private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			TextView text21 = findViewById(R.id.textView1);
			// The broadcast must carry an "sms" string extra; a missing key gives null, which
			// string concatenation turns into the text "null".
			text21.setText(getString(R.string.smsfrom) + " "
					+ intent.getExtras().getString("sms"));
			// Stored as well as shown, because the countdown's settextview1 redraws the text area
			// from this field when monitor sits past the last entry.
			smsreceived = getString(R.string.smsfrom) + " "
					+ intent.getExtras().getString("sms");
			TextView button2 = findViewById(R.id.imageButton2);
			// Clears the "SMS n/m" counter, since the text shown now is not a log position.
			button2.setText("");
			// Rereads the log so monitormax includes any row stored for this message and monitor
			// moves to the past-the-end position that displays smsreceived.
			setlogmonitor();
		}
	};

	// Vars keys for load text from preferences
	static final String MY_PREFERENCES = "TinyDB";
	/**
	 * s1–s10 are the message texts sent by the ten buttons, t1–t10 their destination numbers and
	 * l1–l10 their labels; reset blanks all thirty.
	 */
	private static final String TEXT_DATA_KEYs1 = "s1";
	private static final String TEXT_DATA_KEYs2 = "s2";
	private static final String TEXT_DATA_KEYs3 = "s3";
	private static final String TEXT_DATA_KEYs4 = "s4";
	private static final String TEXT_DATA_KEYs5 = "s5";
	private static final String TEXT_DATA_KEYs6 = "s6";
	private static final String TEXT_DATA_KEYs7 = "s7";
	private static final String TEXT_DATA_KEYs8 = "s8";
	private static final String TEXT_DATA_KEYs9 = "s9";
	private static final String TEXT_DATA_KEYs10 = "s10";
	/**
	 * partial, unlock and lock are the texts of the three fixed buttons and are always sent to
	 * telalarm; reset leaves them alone and conversionedb strips quote characters from them.
	 */
	private static final String TEXT_DATA_KEYpartial = "partial";
	private static final String TEXT_DATA_KEYunlock = "unlock";
	private static final String TEXT_DATA_KEYlock = "lock";
	private static final String TEXT_DATA_KEYt1 = "t1";
	private static final String TEXT_DATA_KEYt2 = "t2";
	private static final String TEXT_DATA_KEYt3 = "t3";
	private static final String TEXT_DATA_KEYt4 = "t4";
	private static final String TEXT_DATA_KEYt5 = "t5";
	private static final String TEXT_DATA_KEYt6 = "t6";
	private static final String TEXT_DATA_KEYt7 = "t7";
	private static final String TEXT_DATA_KEYt8 = "t8";
	private static final String TEXT_DATA_KEYt9 = "t9";
	private static final String TEXT_DATA_KEYt10 = "t10";
	/**
	 * Shared fallback number: used by every button whose own t number is empty and as the only
	 * number for the three fixed buttons.
	 */
	private static final String TEXT_DATA_KEYtelalarm = "telalarm";
	private static final String TEXT_DATA_KEYl1 = "l1";
	private static final String TEXT_DATA_KEYl2 = "l2";
	private static final String TEXT_DATA_KEYl3 = "l3";
	private static final String TEXT_DATA_KEYl4 = "l4";
	private static final String TEXT_DATA_KEYl5 = "l5";
	private static final String TEXT_DATA_KEYl6 = "l6";
	private static final String TEXT_DATA_KEYl7 = "l7";
	private static final String TEXT_DATA_KEYl8 = "l8";
	private static final String TEXT_DATA_KEYl9 = "l9";
	private static final String TEXT_DATA_KEYl10 = "l10";
	/**
	 * When "true", x1 or x2 switches button 1 or 2 to call-only mode, which dials instead of
	 * sending and shows the cornetta icon on the button.
	 */
	private static final String TEXT_DATA_KEYx1 = "x1";
	private static final String TEXT_DATA_KEYx2 = "x2";
	/**
	 * Only checked for a stored value in onCreate, to tell existing settings from a first run.
	 */
	private static final String TEXT_DATA_KEYCheckBox1 = "CheckBox1";
	/**
	 * Set to "true" once settings are known to be in the current format, which stops conversionedb
	 * from running again.
	 */
	private static final String TEXT_DATA_KEYnew = "new";
	private static final String TEXT_DATA_KEYeula = "eula";

	// Whether the main activity is open.
	private static boolean mainActivityIsOpen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order below matters. The countdown must exist before any handler calls timertasto,
		// the long-press listeners need the inflated layout, and reset blanks the button data
		// before onStart's updatePreferencesData shows the labels, so a fresh start always shows
		// empty buttons.
		setContentView(R.layout.activity_mainapp);

		// Start SMS listener.
		intentFilter = new IntentFilter();
		// A custom action string, not the system SMS action; only broadcasts sent with exactly
		// this action reach intentReceiver.
		intentFilter.addAction("SMS_RECEIVED_ACTION");
		// Registered for the life of the activity and paired with unregisterReceiver in onDestroy;
		// messages broadcast while the activity is destroyed are not shown.
		registerReceiver(intentReceiver, intentFilter);

		// Start timer for return to monitor in SMS logger.
		countDownTimer = new MYCountDownTimer(startTime, interval);

		// Start longclik.
		clicklungo();

		// Start setlogmonitor.
		setlogmonitor();

		// Clear button data.
		reset();

		// This starts the 12-hour clearing cycle. Each creation of the activity starts its own
		// chain, and onDestroy stops it.
		timer();

		// Start preference.
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// A stored CheckBox1 value marks settings saved by an earlier run; with no such value this
		// is treated as a first start and only the "new" flag is written.
		String CheckBox1 = settings.getString(TEXT_DATA_KEYCheckBox1, "");
		if (CheckBox1 != "") {
			String new0 = settings.getString(TEXT_DATA_KEYnew, "");
			// Already converted: nothing to do.
			if ("true".equals(new0)) {
			} else {
				// Converts the stored texts once and shows a dialog; conversionedb also sets "new"
				// so this branch is not taken on the next start.
				conversionedb();
			}
		} else {
			// First start: marks settings as current so conversionedb never runs on data this
			// version wrote itself.
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(TEXT_DATA_KEYnew, "true");
			editor.commit();
		}

		// MainactivityIsopen true.
		mainActivityIsOpen = true;
	}

	@Override
	protected void onResume() {
		// Set again here because onPause cleared it while another screen such as Setup was on top.
		super.onResume();
		// MainactivityIsopen true.
		mainActivityIsOpen = true;
	}

	@Override
	protected void onPause() {
		// MainactivityIsopen false.
		mainActivityIsOpen = false;
		// Cleared before super.onPause so the flag is already false while the pause proceeds.
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Stop SMS listener.
		unregisterReceiver(intentReceiver);
		// Stop the timers, so none fires on the destroyed activity.
		countDownTimer.cancel();
		// clearTimer always holds the latest chain link, because timer() reassigns it on each
		// renewal, so this one cancel stops the whole 12-hour cycle.
		clearTimer.cancel();
		// MainactivityIsopen false.
		mainActivityIsOpen = false;
		// Cleared even though onPause already did, so the flag is false however the activity ends.
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		// MainactivityIsopen true.
		mainActivityIsOpen = true;
		// Update Text.
		updatePreferencesData();
		// Labels and call icons are reloaded on every start, so edits made on another screen show
		// when the user comes back.
		super.onStart();
	}

	// CLASS for create options menu.
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated only when the main layout is visible; otherwise an empty menu is
		// still reported as handled.
		if (findViewById(R.id.relativeLayoutmain).isShown()) {
			getMenuInflater().inflate(R.menu.activity_mainapp, menu);
		}
		return true;
	}

	// CLASS for options menu items.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Same effect as setupclick, including the zoom transition.
		case R.id.menu_settings:
			startActivity(new Intent(Mainapp.this, Setup.class));
			overridePendingTransition(R.anim.zoom_inend, R.anim.zoom_instart);
			break;
		case R.id.menu_info:
			// Shows the same info dialog as a long press on the logo.
			relase();
			break;
		case R.id.menu_exit:
			// The transition is applied after finish so the closing activity animates with the
			// zoom pair.
			Mainapp.this.finish();
			overridePendingTransition(R.anim.zoom_inend, R.anim.zoom_instart);
			break;
		}
		// Returns true for every id, including unknown ones, so no item falls through to the
		// default handling.
		return true;
	}

	// CLASS for smslog monitor.
	public void settextview2() {
		// Shows the position as current/last id, for example "SMS 3/5" with monitor 3 and
		// monitormax 5.
		TextView button = findViewById(R.id.imageButton2);
		button.setText("SMS " + monitor + "/" + monitormax);
	}

	// CLASS for not show your sms received out of the log.
	public void settextview1() {
		// Called when the 3-second countdown ends and on the second list tap; it closes list mode
		// and redraws a single entry.
		logon = 0;
		// Any position other than past-the-end is looked up in the log; past-the-end shows the
		// last received text instead.
		if (monitor != (monitormax + 1)) {
			// Uses the base context because this also runs from the countdown callback.
			dbHelper = new DbAdapter(getBaseContext());
			dbHelper.open();
			cursor = dbHelper.fetchAllSms();
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
				String data = cursor
						.getString(cursor.getColumnIndex(DbAdapter.KEY_DATA));
				String number = cursor.getString(cursor
						.getColumnIndex(DbAdapter.KEY_NUMBER));
				String sms = cursor.getString(cursor
						.getColumnIndex(DbAdapter.KEY_SMS));
				// Rows are matched by id, so an id with no row (for example after deleteSms)
				// leaves the previous text in place.
				if (monitor == id) {
					TextView button1 = findViewById(R.id.textView1);
					button1.setText(data + getString(R.string.smsfrom)
							+ " " + number + " :\n" + sms);
					TextView button2 = findViewById(R.id.imageButton2);
					button2.setText("SMS " + monitor + "/" + monitormax);
				}
			}

			// The adapter is closed before the cursor, which is still open at that point.
			dbHelper.close();
			cursor.close();
			// An empty log overrides whatever was drawn: show the app name and blank the counter.
			if (monitormax == 0) {
				TextView text21 = findViewById(R.id.textView1);
				text21.setText(R.string.app_name);
				TextView button2 = findViewById(R.id.imageButton2);
				button2.setText("");
			}
		} else {
			// Nothing received since start or since the last delete, so the app name is shown
			// instead of a message.
			if (smsreceived == "") {
				TextView text21 = findViewById(R.id.textView1);
				text21.setText(R.string.app_name);
				TextView button2 = findViewById(R.id.imageButton2);
				button2.setText("");
			} else {
				TextView text21 = findViewById(R.id.textView1);
				text21.setText(smsreceived);
				TextView button2 = findViewById(R.id.imageButton2);
				button2.setText("");
			}
		}
	}

	// CLASS for opening smslog monitor.
	public void setlogmonitor() {
		// Scans the whole log to find the last id, then parks monitor one past it; for ids 1 to 5
		// this gives monitormax 5 and monitor 6.
		dbHelper = new DbAdapter(this);
		dbHelper.open();
		cursor = dbHelper.fetchAllSms();
		while (cursor.moveToNext()) {
			// Each row overwrites the value, so the last row the unordered query returns wins;
			// with no rows monitormax keeps its old value.
			monitormax = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
		}
		// The past-the-end position: back then shows monitormax, and settextview1 shows
		// smsreceived rather than a row.
		monitor = (monitormax + 1);
		dbHelper.close();
		cursor.close();
	}

	// CLASS for Load text preference.
	private void updatePreferencesData() {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// button 1
		Button button = findViewById(R.id.ImageButton01);
		// An empty label is shown for keys never set, and for all ten after reset.
		button.setText(settings.getString(TEXT_DATA_KEYl1, ""));
		String x1dx = settings.getString(TEXT_DATA_KEYx1, "");
		// Only buttons 1 and 2 have a call-only flag, so only they can show the call icon;
		// clearing the drawables removes an icon left from before.
		if ("true".equals(x1dx)) {
			button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cornetta,
					0, 0, 0);
		} else {
			button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		// button 2
		Button button1 = findViewById(R.id.ImageButton02);
		button1.setText(settings.getString(TEXT_DATA_KEYl2, ""));
		String x2dx = settings.getString(TEXT_DATA_KEYx2, "");
		if ("true".equals(x2dx)) {
			button1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cornetta,
					0, 0, 0);
		} else {
			button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		// button 3
		Button button2 = findViewById(R.id.ImageButton03);
		// Buttons 3 to 10 only take a label; they have no call-only mode.
		button2.setText(settings.getString(TEXT_DATA_KEYl3, ""));
		// button 4
		Button button3 = findViewById(R.id.ImageButton04);
		button3.setText(settings.getString(TEXT_DATA_KEYl4, ""));
		// button 5
		Button button4 = findViewById(R.id.ImageButton05);
		button4.setText(settings.getString(TEXT_DATA_KEYl5, ""));
		// button 6
		Button button5 = findViewById(R.id.ImageButton06);
		button5.setText(settings.getString(TEXT_DATA_KEYl6, ""));
		// button 7
		Button button6 = findViewById(R.id.ImageButton07);
		button6.setText(settings.getString(TEXT_DATA_KEYl7, ""));
		// button 8
		Button button7 = findViewById(R.id.ImageButton08);
		button7.setText(settings.getString(TEXT_DATA_KEYl8, ""));
		// button 9
		Button button8 = findViewById(R.id.ImageButton09);
		button8.setText(settings.getString(TEXT_DATA_KEYl9, ""));
		// button 10
		Button button9 = findViewById(R.id.ImageButton10);
		button9.setText(settings.getString(TEXT_DATA_KEYl10, ""));
	}

	// CLASS for setup click
	public void setupclick(View v) {
		// Opens settings without changing the log display or restarting the countdown.
		startActivity(new Intent(Mainapp.this, Setup.class));
		overridePendingTransition(R.anim.zoom_inend, R.anim.zoom_instart);
	}

	// CLASS for exit click
	public void exitclick(View v) {
		// finish triggers onPause and onDestroy, which cancel both timers and unregister the
		// receiver.
		Mainapp.this.finish();
		overridePendingTransition(R.anim.zoom_inend, R.anim.zoom_instart);
	}

	// CLASS for delete-all hint click
	public void imageButton1click(View v) {
		// A tap only shows the delete hint; the delete itself is bound to the long press in
		// clicklungo, so one tap cannot wipe the log.
		TextView text21 = findViewById(R.id.textView1);
		text21.setText(R.string.delall);
		// After 3 seconds the hint is replaced by the current entry.
		timertasto();
	}

	// CLASS for back click
	public void imageButton4click(View v) {
		// Stepping back leaves list mode.
		logon = 0;
		// Steps to the previous id and clamps at 1: from past-the-end 6 it shows 5, and from 1 it
		// stays at 1.
		monitor = (monitor - 1);
		if (monitor <= 0) {
			monitor = 1;
		}
		dbHelper = new DbAdapter(this);
		dbHelper.open();
		cursor = dbHelper.fetchAllSms();
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
			String data = cursor
					.getString(cursor.getColumnIndex(DbAdapter.KEY_DATA));
			String number = cursor.getString(cursor
					.getColumnIndex(DbAdapter.KEY_NUMBER));
			String sms = cursor.getString(cursor
					.getColumnIndex(DbAdapter.KEY_SMS));
			// Only the matching row is drawn; settextview2 then updates the counter.
			if (monitor == id) {
				TextView button1 = findViewById(R.id.textView1);
				button1.setText(data + getString(R.string.smsfrom)
						+ " " + number + " :\n" + sms);
				settextview2();
			}
		}
		dbHelper.close();
		cursor.close();
	}

	// CLASS for log list display message
	public void imageButton5click(View v) {
		// The first tap shows the full list; the next tap (logon 1) goes back to the single entry
		// through settextview1.
		if (logon == 0) {
			logon = 1;
			loglist = "";
			dbHelper = new DbAdapter(this);
			dbHelper.open();
			cursor = dbHelper.fetchAllSms();
			while (cursor.moveToNext()) {
				int id = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
				String data = cursor.getString(cursor
						.getColumnIndex(DbAdapter.KEY_DATA));
				String number = cursor.getString(cursor
						.getColumnIndex(DbAdapter.KEY_NUMBER));
				// Prepends each entry, so rows 1 and 2 produce "2°) …" above "1°) …", newest
				// first; the message body is left out and only the date and sender are listed.
				loglist = "\n- - - - - - - - - - - -\n" + id + "°) "
						+ data + getString(R.string.smsfrom) + " "
						+ number + loglist;
			}
			TextView button1 = findViewById(R.id.textView1);
			button1.setText(getString(R.string.smsreceived) + loglist);
			TextView button2 = findViewById(R.id.imageButton2);
			// The count shown is monitormax, the last id, rather than the number of rows the loop
			// visited.
			button2.setText(monitormax + " " + getString(R.string.smsinlog));
			dbHelper.close();
			cursor.close();
			// With an empty log the list is only a header, so the countdown is started to return
			// to the app name after 3 seconds.
			if (monitormax == 0) {
				timertasto();
			}
		} else {
			// Second tap: settextview1 resets logon to 0 and shows the current entry.
			settextview1();
		}
	}

	// CLASS for forward click
	public void imageButton6click(View v) {
		// Stepping forward leaves list mode.
		logon = 0;
		// Steps to the next id and clamps at monitormax: from 5 of 5 it stays at 5, and from
		// past-the-end 6 it returns to 5; with monitormax 0 it lands on 0, which matches no row.
		monitor = (monitor + 1);
		if (monitor >= monitormax) {
			monitor = monitormax;
		}
		dbHelper = new DbAdapter(this);
		dbHelper.open();
		cursor = dbHelper.fetchAllSms();
		while (cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
			String data = cursor
					.getString(cursor.getColumnIndex(DbAdapter.KEY_DATA));
			String number = cursor.getString(cursor
					.getColumnIndex(DbAdapter.KEY_NUMBER));
			String sms = cursor.getString(cursor
					.getColumnIndex(DbAdapter.KEY_SMS));
			if (monitor == id) {
				TextView button1 = findViewById(R.id.textView1);
				button1.setText(data + getString(R.string.smsfrom)
						+ " " + number + " :\n" + sms);
				settextview2();
			}
		}
		dbHelper.close();
		cursor.close();
	}

	// CLASS for imageButton7 click display message
	public void Button7click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// The partial button has no number of its own; both the text and telalarm must be set
		// before the preview offers a send.
		String textDataS = settings.getString(TEXT_DATA_KEYpartial, "");
		String textDataT = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		// Either value missing gives the same "not set" message, matching the long-press handler,
		// which then sends nothing.
		if ("".equals(textDataS)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDataT)) {
				text21.setText(R.string.datanotset);
			} else {
				text21.setText(getString(R.string.Send) + " " + textDataS + " "
						+ getString(R.string.to) + " " + textDataT
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for imageButton8 click display message
	public void Button8click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button7click with the unlock text.
		String textDataS = settings.getString(TEXT_DATA_KEYunlock, "");
		String textDataT = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDataS)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDataT)) {
				text21.setText(R.string.datanotset);
			} else {
				text21.setText(getString(R.string.Send) + " " + textDataS + " "
						+ getString(R.string.to) + " " + textDataT
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for imageButton9 click display message
	public void Button9click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button7click with the lock text.
		String textDataS = settings.getString(TEXT_DATA_KEYlock, "");
		String textDataT = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDataS)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDataT)) {
				text21.setText(R.string.datanotset);
			} else {
				text21.setText(getString(R.string.Send) + " " + textDataS + " "
						+ getString(R.string.to) + " " + textDataT
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms1 click display message
	public void Button01click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Button 1 reads its text s1, number t1, the shared fallback telalarm and its call-only
		// flag x1.
		String textDatas = settings.getString(TEXT_DATA_KEYs1, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt1, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		String textDatax = settings.getString(TEXT_DATA_KEYx1, "");
		TextView text21 = findViewById(R.id.textView1);
		// Call-only mode ignores s1 and only needs a number, first t1 and then telalarm.
		if ("true".equals(textDatax)) {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.onlycall) + " "
							+ getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.onlycall) + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		} else {
			// Send mode needs s1 and then a number, t1 first with telalarm as fallback; for
			// example s1 "ON", t1 empty and telalarm "123" previews "Send ON to 123" followed by
			// the long-press hint.
			if ("".equals(textDatas)) {
				text21.setText(R.string.datanotset);
			} else {
				if ("".equals(textDatat)) {
					if ("".equals(textDataa)) {
						text21.setText(R.string.datanotset);
					} else {
						text21.setText(getString(R.string.Send) + " "
								+ textDatas + " " + getString(R.string.to) + " "
								+ textDataa + getString(R.string.longpress));
					}
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDatat
							+ getString(R.string.longpress));
				}
			}
		}
		// Restarts the countdown so the preview stays 3 seconds from this tap, even after repeated
		// taps.
		timertasto();
	}

	// CLASS for sms2 click display message
	public void Button02click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same rules as Button01click with s2, t2 and the x2 call-only flag.
		String textDatas = settings.getString(TEXT_DATA_KEYs2, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt2, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		String textDatax = settings.getString(TEXT_DATA_KEYx2, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("true".equals(textDatax)) {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.onlycall) + " "
							+ getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.onlycall) + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		} else {
			if ("".equals(textDatas)) {
				text21.setText(R.string.datanotset);
			} else {
				if ("".equals(textDatat)) {
					if ("".equals(textDataa)) {
						text21.setText(R.string.datanotset);
					} else {
						text21.setText(getString(R.string.Send) + " "
								+ textDatas + " " + getString(R.string.to) + " "
								+ textDataa + getString(R.string.longpress));
					}
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDatat
							+ getString(R.string.longpress));
				}
			}
		}
		timertasto();
	}

	// CLASS for sms3 click display message
	public void Button03click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Buttons 3 to 10 have no call-only mode: text first, then its own number or telalarm.
		String textDatas = settings.getString(TEXT_DATA_KEYs3, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt3, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms4 click display message
	public void Button04click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s4 and t4.
		String textDatas = settings.getString(TEXT_DATA_KEYs4, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt4, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms5 click display message
	public void Button05click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s5 and t5.
		String textDatas = settings.getString(TEXT_DATA_KEYs5, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt5, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms6 click display message
	public void Button06click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s6 and t6.
		String textDatas = settings.getString(TEXT_DATA_KEYs6, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt6, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms7 click display message
	public void Button07click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s7 and t7.
		String textDatas = settings.getString(TEXT_DATA_KEYs7, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt7, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms8 click display message
	public void Button08click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s8 and t8.
		String textDatas = settings.getString(TEXT_DATA_KEYs8, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt8, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms9 click display message
	public void Button09click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s9 and t9.
		String textDatas = settings.getString(TEXT_DATA_KEYs9, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt9, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for sms10 click display message
	public void Button10click(View v) {
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		// Same as Button03click with s10 and t10.
		String textDatas = settings.getString(TEXT_DATA_KEYs10, "");
		String textDatat = settings.getString(TEXT_DATA_KEYt10, "");
		String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
		TextView text21 = findViewById(R.id.textView1);
		if ("".equals(textDatas)) {
			text21.setText(R.string.datanotset);
		} else {
			if ("".equals(textDatat)) {
				if ("".equals(textDataa)) {
					text21.setText(R.string.datanotset);
				} else {
					text21.setText(getString(R.string.Send) + " " + textDatas
							+ " " + getString(R.string.to) + " " + textDataa
							+ getString(R.string.longpress));
				}
			} else {
				text21.setText(getString(R.string.Send) + " " + textDatas + " "
						+ getString(R.string.to) + " " + textDatat
						+ getString(R.string.longpress));
			}
		}
		timertasto();
	}

	// CLASS for Longclick & countdowntimer monitor
	public void clicklungo() {

		// Long click jumps to the last logged SMS.
		Button button6 = findViewById(R.id.imageButton6);
		// Each listener below returns true, which marks the long press as consumed so the button's
		// ordinary click does not also run.
		button6.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				logon = 0;
				// Jumps straight to the last id; the countdown is not restarted, so the entry
				// stays until another action changes the display.
				monitor = monitormax;
				dbHelper = new DbAdapter(getBaseContext());
				dbHelper.open();
				cursor = dbHelper.fetchAllSms();
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
					String data = cursor.getString(cursor
							.getColumnIndex(DbAdapter.KEY_DATA));
					String number = cursor.getString(cursor
							.getColumnIndex(DbAdapter.KEY_NUMBER));
					String sms = cursor.getString(cursor
							.getColumnIndex(DbAdapter.KEY_SMS));
					if (monitor == id) {
						TextView button1 = findViewById(R.id.textView1);
						button1.setText(data
								+ getString(R.string.smsfrom) + " "
								+ number + " :\n" + sms);
						settextview2();
					}
				}
				dbHelper.close();
				cursor.close();
				return true;
			}
		});

		Button button1 = findViewById(R.id.imageButton1);
		// Long press on the delete button empties the log.
		button1.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				dbHelper = new DbAdapter(getBaseContext());
				dbHelper.open();
				// Drops and recreates the table in the same schema, so every stored message is
				// lost at once.
				dbHelper.deletetable();
				dbHelper.close();
				TextView text21 = findViewById(R.id.textView1);
				text21.setText(R.string.logdel);
				TextView text21a = findViewById(R.id.imageButton2);
				text21a.setText("");
				// Clears the remembered message, so settextview1 falls back to the app name.
				smsreceived = "";
				// Zeroed first because setlogmonitor leaves monitormax unchanged on an empty
				// table; with it zeroed, monitor becomes 1.
				monitormax = 0;
				setlogmonitor();
				timertasto();
				return true;
			}
		});

		Button button4 = findViewById(R.id.imageButton4);
		button4.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				logon = 0;
				// Jumps to id 1; if that row no longer exists, nothing is redrawn.
				monitor = 1;
				dbHelper = new DbAdapter(getBaseContext());
				dbHelper.open();
				cursor = dbHelper.fetchAllSms();
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex(DbAdapter.KEY_ID));
					String data = cursor.getString(cursor
							.getColumnIndex(DbAdapter.KEY_DATA));
					String number = cursor.getString(cursor
							.getColumnIndex(DbAdapter.KEY_NUMBER));
					String sms = cursor.getString(cursor
							.getColumnIndex(DbAdapter.KEY_SMS));
					if (monitor == id) {
						TextView button1 = findViewById(R.id.textView1);
						button1.setText(data
								+ getString(R.string.smsfrom) + " "
								+ number + " :\n" + sms);
						settextview2();
					}
				}
				dbHelper.close();
				cursor.close();
				return true;
			}
		});

		Button imagebutton7 = findViewById(R.id.imageButton7);
		// The three fixed buttons check the same values as their short-tap previews, so whatever
		// the preview said is what gets sent.
		imagebutton7.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDataS = settings.getString(TEXT_DATA_KEYpartial, "");
				String textDataT = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDataS)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDataT)) {
						text21.setText(R.string.datanotset);
					} else {
						// Sends one text to telalarm with no service-centre address and no sent or
						// delivery intents, so the "sent to" message only means the message was
						// handed over, not delivered.
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDataT, null, textDataS, null,
								null);
						text21.setText(
								textDataS + " " + getString(R.string.sendedto)
										+ " " + textDataT);
					}
				}
				// Keeps the result on screen for 3 seconds.
				timertasto();
				return true;
			}
		});

		Button imagebutton8 = findViewById(R.id.imageButton8);
		imagebutton8.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDataS = settings.getString(TEXT_DATA_KEYunlock, "");
				String textDataT = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDataS)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDataT)) {
						text21.setText(R.string.datanotset);
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDataT, null, textDataS, null,
								null);
						text21.setText(
								textDataS + " " + getString(R.string.sendedto)
										+ " " + textDataT);
					}
				}
				timertasto();
				return true;
			}
		});

		Button imagebutton9 = findViewById(R.id.imageButton9);
		imagebutton9.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDataS = settings.getString(TEXT_DATA_KEYlock, "");
				String textDataT = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDataS)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDataT)) {
						text21.setText(R.string.datanotset);
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDataT, null, textDataS, null,
								null);
						text21.setText(
								textDataS + " " + getString(R.string.sendedto)
										+ " " + textDataT);
					}
				}
				timertasto();
				return true;
			}
		});

		// A long press on each of the ten buttons follows the same rule as its short-tap handler
		// but actually sends, or calls in call-only mode. Keep both in step when changing the
		// number fallback.
		Button button7 = findViewById(R.id.ImageButton01);
		// Reads the same four settings as Button01click, at press time, so the latest stored
		// values are used.
		button7.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs1, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt1, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				String textDatax = settings.getString(TEXT_DATA_KEYx1, "");
				TextView text21 = findViewById(R.id.textView1);
				// Call-only mode never sends s1; it dials, even when s1 is empty.
				if ("true".equals(textDatax)) {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							// Call-only mode calls the number instead of sending s1. Here it
							// calls telalarm because t1 is empty.
							startActivity(new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + textDataa)));
							text21.setText(getString(R.string.onlycall)
									+ " " + getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						// ACTION_CALL dials at once without a confirmation step and needs the call
						// permission; the status text is set after the call activity has been
						// started.
						startActivity(new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:" + textDatat)));
						text21.setText(getString(R.string.onlycall) + " "
								+ getString(R.string.sendedto) + " " + textDatat);
					}
				} else {
					if ("".equals(textDatas)) {
						text21.setText(R.string.datanotset);
					} else {
						if ("".equals(textDatat)) {
							if ("".equals(textDataa)) {
								text21.setText(R.string.datanotset);
							} else {
								// t1 empty: the text goes to the shared telalarm number.
								SmsManager sms = SmsManager.getDefault();
								sms.sendTextMessage(textDataa, null, textDatas,
										null, null);
								text21.setText(textDatas + " "
										+ getString(R.string.sendedto) + " "
										+ textDataa);
							}
						} else {
							// t1 set: it is used even when telalarm is also set.
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDatat, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDatat);
						}
					}
				}
				timertasto();
				return true;
			}
		});

		// Same rules as button 1 with s2, t2 and the x2 call-only flag.
		Button button8 = findViewById(R.id.ImageButton02);
		button8.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs2, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt2, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				String textDatax = settings.getString(TEXT_DATA_KEYx2, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("true".equals(textDatax)) {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							startActivity(new Intent(Intent.ACTION_CALL,
									Uri.parse("tel:" + textDataa)));
							text21.setText(getString(R.string.onlycall)
									+ " " + getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						startActivity(new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:" + textDatat)));
						text21.setText(getString(R.string.onlycall) + " "
								+ getString(R.string.sendedto) + " " + textDatat);
					}
				} else {
					if ("".equals(textDatas)) {
						text21.setText(R.string.datanotset);
					} else {
						if ("".equals(textDatat)) {
							if ("".equals(textDataa)) {
								text21.setText(R.string.datanotset);
							} else {
								SmsManager sms = SmsManager.getDefault();
								sms.sendTextMessage(textDataa, null, textDatas,
										null, null);
								text21.setText(textDatas + " "
										+ getString(R.string.sendedto) + " "
										+ textDataa);
							}
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDatat, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDatat);
						}
					}
				}
				timertasto();
				return true;
			}
		});

		// Button 3 sends s3 to t3, or to telalarm when t3 is empty; it never dials.
		Button button9 = findViewById(R.id.ImageButton03);
		button9.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs3, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt3, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s4 and t4.
		Button button10 = findViewById(R.id.ImageButton04);
		button10.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs4, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt4, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s5 and t5.
		Button button11 = findViewById(R.id.ImageButton05);
		button11.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs5, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt5, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s6 and t6.
		Button button12 = findViewById(R.id.ImageButton06);
		button12.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs6, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt6, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s7 and t7.
		Button button13 = findViewById(R.id.ImageButton07);
		button13.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs7, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt7, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s8 and t8.
		Button button14 = findViewById(R.id.ImageButton08);
		button14.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs8, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt8, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s9 and t9.
		Button button15 = findViewById(R.id.ImageButton09);
		button15.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs9, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt9, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		// Same as button 3 with s10 and t10.
		Button button16 = findViewById(R.id.ImageButton10);
		button16.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				SharedPreferences settings = getSharedPreferences(
						MY_PREFERENCES, MODE_PRIVATE);
				String textDatas = settings.getString(TEXT_DATA_KEYs10, "");
				String textDatat = settings.getString(TEXT_DATA_KEYt10, "");
				String textDataa = settings.getString(TEXT_DATA_KEYtelalarm, "");
				TextView text21 = findViewById(R.id.textView1);
				if ("".equals(textDatas)) {
					text21.setText(R.string.datanotset);
				} else {
					if ("".equals(textDatat)) {
						if ("".equals(textDataa)) {
							text21.setText(R.string.datanotset);
						} else {
							SmsManager sms = SmsManager.getDefault();
							sms.sendTextMessage(textDataa, null, textDatas,
									null, null);
							text21.setText(textDatas + " "
									+ getString(R.string.sendedto) + " "
									+ textDataa);
						}
					} else {
						SmsManager sms = SmsManager.getDefault();
						sms.sendTextMessage(textDatat, null, textDatas, null,
								null);
						text21.setText(textDatas + " "
								+ getString(R.string.sendedto) + " "
								+ textDatat);
					}
				}
				timertasto();
				return true;
			}
		});

		Button buttonlogo = findViewById(R.id.imageView1);
		// A long press on the logo opens the same info dialog as the menu.
		buttonlogo.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				relase();
				return true;
			}
		});
	}

	// CLASS link for rate this App.
	public void rateclick(View v) {
		// The address comes from a string resource and opens in whatever app handles ACTION_VIEW
		// for it.
		Uri uri = Uri.parse(getString(R.string.url));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	// CLASS link for download pro version.
	public void downloadclick(View v) {
		// Same as rateclick with the urlpro resource.
		Uri uri = Uri.parse(getString(R.string.urlpro));
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	// CLASS Relase
	public void relase() {
		AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The dialog body comes from the relase layout, inflated with the activity's layout_root
		// view as its parent.
		View layout = inflater.inflate(R.layout.relase,
				findViewById(R.id.layout_root));
		// Setting Dialog View and Title
		alertDialog2.setView(layout);
		alertDialog2.setTitle(R.string.app_name);
		alertDialog2.setIcon(R.drawable.ic_launcher);
		alertDialog2.setPositiveButton(R.string.close,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Close only dismisses the dialog; no state changes.
						dialog.dismiss();
					}
				});
		alertDialog2.show();
	}

	// CLASS for reset countdowntimer
	public void timertasto() {
		// Cancelling before starting makes each call restart the full 3 seconds, so only the last
		// of several quick taps triggers settextview1.
		countDownTimer.cancel();
		countDownTimer.start();
	}

	/**
	 * An inner, non-static class so onFinish can reach the activity's settextview1 and its
	 * navigation fields.
	 */
	public class MYCountDownTimer extends CountDownTimer {
		public MYCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// Runs 3 seconds after the last timertasto call and redraws the log area from monitor
			// and smsreceived.
			settextview1();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}

	// Accessors for the open state of the main activity
	public static boolean mainActivityIsOpen() {
		// The flag is set true in onCreate, onStart and onResume, and false in onPause and
		// onDestroy.
		return mainActivityIsOpen;
	}

	/**
	 * Lets other code override the flag; the next lifecycle callback here sets it again.
	 */
	public static void mainActivityIsOpen(boolean opened) {
		mainActivityIsOpen = opened;
	}

	/**
	 * This is a static nested class, so the SMS listener can use it too. Each open() creates a new
	 * helper and a writable connection, and close() must be called on the same adapter. Every
	 * caller opens, reads and closes within one handler.
	 */
	public static class DbAdapter {
		/**
		 * Column names shared by the table schema in DatabaseHelper and by every cursor lookup in
		 * the activity.
		 */
		public static final String KEY_DATA = "data";
		public static final String KEY_NUMBER = "number";
		public static final String KEY_SMS = "sms";
		public static final String KEY_ID = "_id";
		/**
		 * Private, but DatabaseHelper can still use it because both are nested in the same
		 * top-level class.
		 */
		private static final String DATABASE_TABLE = "dbsms";
		private Context context;
		private SQLiteDatabase database;
		private DatabaseHelper dbHelper;

		public DbAdapter(Context context) {
			this.context = context;
		}

		public DbAdapter open() throws SQLException {
			// A new helper is created on each open, so close() releases only the helper of this
			// same call.
			dbHelper = new DatabaseHelper(context);
			// Opening for writing creates the file and table on first use through
			// DatabaseHelper.onCreate.
			database = dbHelper.getWritableDatabase();
			return this;
		}

		public void close() {
			// Closing the helper closes the database that open() obtained from it.
			dbHelper.close();
		}

		private ContentValues createContentValues(String data, String number,
				String sms) {
			// All three columns are declared not null, so a null argument here makes the insert
			// fail.
			ContentValues values = new ContentValues();
			values.put(KEY_DATA, data);
			values.put(KEY_NUMBER, number);
			values.put(KEY_SMS, sms);
			return values;
		}

		public long createSms(String data, String number, String sms, View view) {
			ContentValues initialValues = createContentValues(data, number, sms);
			// insertOrThrow throws SQLException on a failed insert, such as a null column, instead
			// of returning -1; on success it returns the new autoincrement id.
			return database.insertOrThrow(DATABASE_TABLE, null, initialValues);
		}

		public boolean updateSms(long setupID, String data, String number,
				String sms) {
			ContentValues updateValues = createContentValues(data, number, sms);
			// The id is joined into the where clause as a number; the result is true when at least
			// one row changed.
			return database.update(DATABASE_TABLE, updateValues, KEY_ID + "="
					+ setupID, null) > 0;
		}

		public boolean deleteSms(long ID) {
			// Returns true only when a row with that id existed and was removed.
			return database.delete(DATABASE_TABLE, KEY_ID + "=" + ID, null) > 0;
		}

		public Cursor fetchAllSms() {
			// No selection and no order by: every row is returned in whatever order SQLite yields,
			// and callers take the last one as the newest.
			return database.query(DATABASE_TABLE, new String[] { KEY_ID,
					KEY_DATA, KEY_NUMBER, KEY_SMS }, null, null, null, null,
					null);
		}

		public Cursor fetchSmsByFilter(String filter) {
			// A distinct query whose filter is wrapped in % and bound as an argument; a % or _
			// inside the filter still acts as a LIKE wildcard.
			return database.query(true, DATABASE_TABLE, new String[] {
					KEY_ID, KEY_DATA, KEY_NUMBER, KEY_SMS },
					KEY_SMS + " like ?", new String[] { "%" + filter + "%" },
					null, null, null, null);
		}

		public void deletetable() {
			// Dropping and recreating empties the table and gives the same schema as a fresh
			// install.
			database.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			// Uses the exact statement from DatabaseHelper so the recreated table matches the one
			// onCreate builds.
			database.execSQL(DatabaseHelper.DATABASE_CREATE);
		}

	}

	/**
	 * Standard open helper: it creates the table the first time the file is opened and recreates
	 * it on a version change.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
		private static final String DATABASE_NAME = "mydatabase.db";
		/**
		 * Raising this makes onUpgrade run on the next open, which deletes the logged messages.
		 */
		private static final int DATABASE_VERSION = 1;
		/**
		 * The autoincrement primary key gives each message a rising id, which the navigation uses
		 * as its position; the other three columns are required text.
		 */
		private static final String DATABASE_CREATE = "create table "
				+ DbAdapter.DATABASE_TABLE + " (" + DbAdapter.KEY_ID
				+ " integer primary key autoincrement, " + DbAdapter.KEY_DATA
				+ " text not null, " + DbAdapter.KEY_NUMBER
				+ " text not null, " + DbAdapter.KEY_SMS + " text not null);";

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file is first created.
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Upgrades keep no data: the table is dropped and rebuilt empty.
			db.execSQL("DROP TABLE IF EXISTS " + DbAdapter.DATABASE_TABLE);
			onCreate(db);
		}
	}

	// CLASS for converting old preference values.
	public void conversionedb() {

		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Each of the four shared values has its double-quote characters removed, so a stored "ON"
		// in quotes becomes ON; other keys are left as they are.
		String partial = settings.getString(TEXT_DATA_KEYpartial, "");
		if (partial != null) {
			editor.putString(TEXT_DATA_KEYpartial,
					settings.getString(TEXT_DATA_KEYpartial, "")
							.replaceAll("\"", ""));
			editor.commit();
		}
		String unlock = settings.getString(TEXT_DATA_KEYunlock, "");
		if (unlock != null) {
			editor.putString(TEXT_DATA_KEYunlock,
					settings.getString(TEXT_DATA_KEYunlock, "").replaceAll(
							"\"", ""));
			editor.commit();
		}
		String lock = settings.getString(TEXT_DATA_KEYlock, "");
		if (lock != null) {
			editor.putString(TEXT_DATA_KEYlock,
					settings.getString(TEXT_DATA_KEYlock, "").replaceAll("\"",
							""));
			editor.commit();
		}
		String telalarm = settings.getString(TEXT_DATA_KEYtelalarm, "");
		if (telalarm != null) {
			editor.putString(TEXT_DATA_KEYtelalarm,
					settings.getString(TEXT_DATA_KEYtelalarm, "").replaceAll(
							"\"", ""));
			editor.commit();
		}
		// Marks the settings as converted so onCreate does not run this again.
		editor.putString(TEXT_DATA_KEYnew, "true");
		editor.commit();
		// The eula key is only written here.
		editor.putString(TEXT_DATA_KEYeula, "true");
		editor.commit();
		AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(this);
		// Setting Dialog Title
		alertDialog3.setCancelable(false);
		alertDialog3.setTitle(R.string.app_name);
		alertDialog3.setMessage(R.string.conversion);
		// Setting Icon to Dialog
		alertDialog3.setIcon(R.drawable.ic_launcher);
		alertDialog3.setPositiveButton("Ok",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alertDialog3.show();
	}

	// CLASS Timer: every 12 hours clears the button data and restarts itself.
	public void timer() {
		// 43,200,000 ms is 12 × 60 × 60 × 1000, twelve hours; with the interval equal to the
		// duration only onFinish matters.
		long m1 = 43200000;
		long m2 = 43200000;
		// Stored in the field so onDestroy can cancel it; each renewal replaces the field with the
		// new timer.
		clearTimer = new CountDownTimer(m1, m2) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Do nothing.
			}

			@Override
			public void onFinish() {
				// Blanks the button data and then redraws the labels, so the buttons show empty
				// right away.
				reset();
				updatePreferencesData();
				// Starts the next 12-hour period; the chain runs until onDestroy cancels the
				// current link.
				timer();
			}
		}.start();
	}

	// CLASS RESET: clears the stored button labels, texts and numbers.
	public void reset() {
		// Only the l, s and t keys for buttons 1 to 10 are blanked; the call-only flags, the
		// fixed-button texts and telalarm survive.
		SharedPreferences settings = getSharedPreferences(MY_PREFERENCES,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Each key is set to the empty string and committed on its own, so all thirty are written
		// whether or not they held a value.
		String l1 = settings.getString(TEXT_DATA_KEYl1, "");
		if (l1 != null) {
			editor.putString(TEXT_DATA_KEYl1, "");
			editor.commit();
		}
		String l2 = settings.getString(TEXT_DATA_KEYl2, "");
		if (l2 != null) {
			editor.putString(TEXT_DATA_KEYl2, "");
			editor.commit();
		}
		String l3 = settings.getString(TEXT_DATA_KEYl3, "");
		if (l3 != null) {
			editor.putString(TEXT_DATA_KEYl3, "");
			editor.commit();
		}
		String l4 = settings.getString(TEXT_DATA_KEYl4, "");
		if (l4 != null) {
			editor.putString(TEXT_DATA_KEYl4, "");
			editor.commit();
		}
		String l5 = settings.getString(TEXT_DATA_KEYl5, "");
		if (l5 != null) {
			editor.putString(TEXT_DATA_KEYl5, "");
			editor.commit();
		}
		String l6 = settings.getString(TEXT_DATA_KEYl6, "");
		if (l6 != null) {
			editor.putString(TEXT_DATA_KEYl6, "");
			editor.commit();
		}
		String l7 = settings.getString(TEXT_DATA_KEYl7, "");
		if (l7 != null) {
			editor.putString(TEXT_DATA_KEYl7, "");
			editor.commit();
		}
		String l8 = settings.getString(TEXT_DATA_KEYl8, "");
		if (l8 != null) {
			editor.putString(TEXT_DATA_KEYl8, "");
			editor.commit();
		}
		String l9 = settings.getString(TEXT_DATA_KEYl9, "");
		if (l9 != null) {
			editor.putString(TEXT_DATA_KEYl9, "");
			editor.commit();
		}
		String l10 = settings.getString(TEXT_DATA_KEYl10, "");
		if (l10 != null) {
			editor.putString(TEXT_DATA_KEYl10, "");
			editor.commit();
		}
		// Blanking the texts makes every short tap report "not set" until new texts are stored.
		String s1 = settings.getString(TEXT_DATA_KEYs1, "");
		if (s1 != null) {
			editor.putString(TEXT_DATA_KEYs1, "");
			editor.commit();
		}
		String s2 = settings.getString(TEXT_DATA_KEYs2, "");
		if (s2 != null) {
			editor.putString(TEXT_DATA_KEYs2, "");
			editor.commit();
		}
		String s3 = settings.getString(TEXT_DATA_KEYs3, "");
		if (s3 != null) {
			editor.putString(TEXT_DATA_KEYs3, "");
			editor.commit();
		}
		String s4 = settings.getString(TEXT_DATA_KEYs4, "");
		if (s4 != null) {
			editor.putString(TEXT_DATA_KEYs4, "");
			editor.commit();
		}
		String s5 = settings.getString(TEXT_DATA_KEYs5, "");
		if (s5 != null) {
			editor.putString(TEXT_DATA_KEYs5, "");
			editor.commit();
		}
		String s6 = settings.getString(TEXT_DATA_KEYs6, "");
		if (s6 != null) {
			editor.putString(TEXT_DATA_KEYs6, "");
			editor.commit();
		}
		String s7 = settings.getString(TEXT_DATA_KEYs7, "");
		if (s7 != null) {
			editor.putString(TEXT_DATA_KEYs7, "");
			editor.commit();
		}
		String s8 = settings.getString(TEXT_DATA_KEYs8, "");
		if (s8 != null) {
			editor.putString(TEXT_DATA_KEYs8, "");
			editor.commit();
		}
		String s9 = settings.getString(TEXT_DATA_KEYs9, "");
		if (s9 != null) {
			editor.putString(TEXT_DATA_KEYs9, "");
			editor.commit();
		}
		String s10 = settings.getString(TEXT_DATA_KEYs10, "");
		if (s10 != null) {
			editor.putString(TEXT_DATA_KEYs10, "");
			editor.commit();
		}
		// With t1 to t10 blank, a button only works when telalarm is set and its text has been
		// stored again.
		String t1 = settings.getString(TEXT_DATA_KEYt1, "");
		if (t1 != null) {
			editor.putString(TEXT_DATA_KEYt1, "");
			editor.commit();
		}
		String t2 = settings.getString(TEXT_DATA_KEYt2, "");
		if (t2 != null) {
			editor.putString(TEXT_DATA_KEYt2, "");
			editor.commit();
		}
		String t3 = settings.getString(TEXT_DATA_KEYt3, "");
		if (t3 != null) {
			editor.putString(TEXT_DATA_KEYt3, "");
			editor.commit();
		}
		String t4 = settings.getString(TEXT_DATA_KEYt4, "");
		if (t4 != null) {
			editor.putString(TEXT_DATA_KEYt4, "");
			editor.commit();
		}
		String t5 = settings.getString(TEXT_DATA_KEYt5, "");
		if (t5 != null) {
			editor.putString(TEXT_DATA_KEYt5, "");
			editor.commit();
		}
		String t6 = settings.getString(TEXT_DATA_KEYt6, "");
		if (t6 != null) {
			editor.putString(TEXT_DATA_KEYt6, "");
			editor.commit();
		}
		String t7 = settings.getString(TEXT_DATA_KEYt7, "");
		if (t7 != null) {
			editor.putString(TEXT_DATA_KEYt7, "");
			editor.commit();
		}
		String t8 = settings.getString(TEXT_DATA_KEYt8, "");
		if (t8 != null) {
			editor.putString(TEXT_DATA_KEYt8, "");
			editor.commit();
		}
		String t9 = settings.getString(TEXT_DATA_KEYt9, "");
		if (t9 != null) {
			editor.putString(TEXT_DATA_KEYt9, "");
			editor.commit();
		}
		String t10 = settings.getString(TEXT_DATA_KEYt10, "");
		if (t10 != null) {
			editor.putString(TEXT_DATA_KEYt10, "");
			editor.commit();
		}
	}
}
