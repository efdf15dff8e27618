/*
 * Turns an incoming SMS broadcast into one logged row and, while the main screen is open, a live
 * update of its monitor. The sender comes from the first PDU, and the bodies of all PDUs are
 * joined in order. The row is written through a DbAdapter that is opened and closed for this one
 * message.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.format.DateFormat;

/**
 * The SMS listener: logs each incoming SMS through Mainapp's DbAdapter and, while the main screen
 * is open, forwards it to Mainapp's receiver as the "SMS_RECEIVED_ACTION" broadcast.
 */
public class SmsListener extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The parts of a long SMS come as several PDUs and are joined into one text.
		SmsMessage[] messages = Telephony.Sms.Intents
				.getMessagesFromIntent(intent);
		// At least one PDU is assumed, since the sender is read from index 0.
		String number = messages[0].getOriginatingAddress();
		String sms = "";
		for (SmsMessage message : messages) {
			sms = sms + message.getMessageBody();
		}
		// The time ends in a space, as Mainapp writes data + smsfrom.
		String data = DateFormat.format("dd/MM/yyyy kk:mm ",
				System.currentTimeMillis()).toString();
		Mainapp.DbAdapter dbHelper = new Mainapp.DbAdapter(context);
		dbHelper.open();
		dbHelper.createSms(data, number, sms, null);
		dbHelper.close();
		// Show it at once on the main screen.
		if (Mainapp.mainActivityIsOpen()) {
			// Mainapp shows this extra with "SMS from " before it, as in "SMS from +391234567
			// :\nALARM ON".
			Intent forward = new Intent("SMS_RECEIVED_ACTION");
			forward.putExtra("sms", number + " :\n" + sms);
			context.sendBroadcast(forward);
		}
	}
}
