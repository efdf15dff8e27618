/*
 * Loads and saves the settings that Mainapp reads. Every direct child of R.id.fields that has a
 * tag is bound to the preference named by that tag. onCreate fills each child from its stored
 * string, and saveclick writes them all back in one commit and then closes the screen.
 */
package valvadex.ai_newdroid75.iRemote_GSM;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Setup stores what Mainapp reads from the "TinyDB" preferences. Each field of the layout has its
 * preference key as its tag: telalarm, partial, unlock, lock, lN, sN and tN as text, x1 and x2 as
 * "true" or "false".
 */
public class Setup extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setup);

		// Load each field's stored value.
		SharedPreferences settings = getSharedPreferences(Mainapp.MY_PREFERENCES,
				MODE_PRIVATE);
		ViewGroup fields = findViewById(R.id.fields);
		for (int i = 0; i < fields.getChildCount(); i++) {
			View field = fields.getChildAt(i);
			if (field.getTag() != null) {
				// A missing key reads as "", so a box stays unchecked and a text field stays
				// empty.
				String value = settings.getString((String) field.getTag(), "");
				// CheckBox is itself a TextView, so it must be tested first. Any other tagged
				// child must be a TextView or the cast fails.
				if (field instanceof CheckBox) {
					((CheckBox) field).setChecked("true".equals(value));
				} else {
					((TextView) field).setText(value);
				}
			}
		}
	}

	// CLASS for save click: stores every field and returns to the main screen.
	public void saveclick(View v) {
		SharedPreferences.Editor editor = getSharedPreferences(Mainapp.MY_PREFERENCES,
				MODE_PRIVATE).edit();
		ViewGroup fields = findViewById(R.id.fields);
		for (int i = 0; i < fields.getChildCount(); i++) {
			View field = fields.getChildAt(i);
			if (field.getTag() != null) {
				if (field instanceof CheckBox) {
					editor.putString((String) field.getTag(),
							String.valueOf(((CheckBox) field).isChecked()));
				} else {
					editor.putString((String) field.getTag(),
							((TextView) field).getText().toString());
				}
			}
		}
		// commit writes synchronously before finish, so the values are stored by the time the main
		// screen comes back.
		editor.commit();
		finish();
	}
}
