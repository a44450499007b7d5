/*
 * Main hands its arguments to the nested Run class through a system property, because JUnit
 * constructs Run itself and passes it nothing, then runs it so Robolectric supplies the Android
 * environment. Run launches the activity, prints a report, and for each argument calls perform and
 * then print. perform decides what an argument means from its form and the dialog showing, and
 * print reads only views, shadows and the activity, changing nothing.
 */
package com.belredor.america;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * The start: runs the real MainActivity under Robolectric as the launcher does, then performs each
 * argument as a user would and prints what the screen shows after each. Arguments: a row number
 * taps that row; a view id (btn_mute, btn_close, tv_share, tv_message) clicks that view; back
 * presses Back; ok, share or exit presses that button of the dialog on top. No test.
 */
public class Start {

	public static void main(String[] args) {
		// Joined with spaces and split again in run; with no arguments the property is empty,
		// split gives one empty string, and the isEmpty check skips it, so only the start report
		// prints.
		System.setProperty("start.args", String.join(" ", args));
		Result result = JUnitCore.runClasses(Run.class);
		if (!result.wasSuccessful()) {
			System.out.println(result.getFailures().get(0).getTrace());
		}
		// Robolectric's main thread never ends by itself, so the run is ended here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {

		private MainActivity activity;

		@Test
		public void run() {
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			print("start");
			for (String arg : System.getProperty("start.args").trim().split("\\s+")) {
				if (!arg.isEmpty()) {
					perform(arg);
					print(arg);
				}
			}
		}

		private void perform(String arg) {
			// Taken before the action, so the button branch looks at the dialog that was on top
			// when the argument arrived.
			Dialog dialog = dialogOnTop();
			// Numbers and back are checked before the dialog, so a row number taps the list even
			// while a dialog is showing.
			if (arg.matches("\\d+")) {
				ListView list = activity.findViewById(R.id.listView1);
				int row = Integer.parseInt(arg);
				list.performItemClick(null, row, list.getItemIdAtPosition(row));
			} else if (arg.equals("back")) {
				// Down goes to the window in front; Up goes to the one in front after it.
				inFront().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				inFront().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else if (dialog != null) {
				Button pressed = null;
				for (int which : new int[] { AlertDialog.BUTTON_POSITIVE,
						AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
					Button button = ((AlertDialog) dialog).getButton(which);
					// Case is ignored, so ok matches an OK button; getButton gives null for a
					// button the dialog lacks, and if two match, the last in this order wins.
					if (button != null && button.getText().toString().equalsIgnoreCase(arg)) {
						pressed = button;
					}
				}
				if (pressed != null) {
					pressed.performClick();
				} else {
					System.out.println("  (the dialog on top has no button " + arg + ")");
				}
			} else {
				// Zero means the name is no id in the app's package, which is reported rather than
				// looked up.
				int id = activity.getResources().getIdentifier(arg, "id", activity.getPackageName());
				View view = id == 0 ? null : activity.findViewById(id);
				// isShown needs the view and every ancestor visible, so a button in the hidden
				// panel is reported, not clicked.
				if (view != null && view.isShown()) {
					view.performClick();
				} else {
					System.out.println("  (no view " + arg + " is shown)");
				}
			}
			// Idling runs what the step posted, so print sees dialogs, speech and started intents
			// as they end up.
			shadowOf(activity.getMainLooper()).idle();
		}

		private Window.Callback inFront() {
			Dialog dialog = dialogOnTop();
			return dialog != null ? dialog : activity;
		}

		private static Dialog dialogOnTop() {
			Dialog dialog = ShadowDialog.getLatestDialog();
			// The latest dialog may already be dismissed, so only a showing one counts as on top.
			return dialog != null && dialog.isShowing() ? dialog : null;
		}

		private void print(String step) {
			System.out.println("== " + step);
			Dialog dialog = dialogOnTop();
			if (dialog != null) {
				ShadowAlertDialog shown = shadowOf((AlertDialog) dialog);
				System.out.println("dialog:   " + shown.getTitle() + " / " + shown.getMessage());
			}
			ListView list = activity.findViewById(R.id.listView1);
			int checked = list.getCheckedItemPosition();
			System.out.println("checked:  " + (checked < 0 ? "none"
					: checked + " " + list.getItemAtPosition(checked)));
			System.out.println("panel:    " + shown(R.id.layoutText) + ", text " + shown(R.id.tv_content)
					+ ", picture " + shown(R.id.imageView));
			System.out.println("text:     " + oneLine(((TextView) activity.findViewById(R.id.tv_content)).getText()));
			System.out.println("speech:   " + ((Button) activity.findViewById(R.id.btn_mute)).getText());
			ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
			System.out.println("spoken:   " + oneLine(tts.getLastSpokenText())
					+ (tts.isShutdown() ? " (shut down)" : tts.isStopped() ? " (stopped)" : ""));
			// Peek leaves the intent queued, so the first intent started in the run keeps being
			// printed after later steps.
			Intent intent = shadowOf(activity).peekNextStartedActivity();
			System.out.println("started:  " + (intent == null ? "none" : describe(intent)));
			System.out.println("finishing: " + activity.isFinishing());
		}

		private String shown(int id) {
			return activity.findViewById(id).isShown() ? "shown" : "hidden";
		}

		private static String oneLine(CharSequence text) {
			return text == null ? "nothing" : text.toString().replace("\n", " ");
		}

		private static String describe(Intent intent) {
			// Extras holding an Intent are described recursively, so a chooser prints its inner
			// send intent, type and text inside its braces.
			StringBuilder text = new StringBuilder(intent.getAction());
			if (intent.getData() != null) {
				text.append(" ").append(intent.getData());
			}
			if (intent.getType() != null) {
				text.append(" ").append(intent.getType());
			}
			Bundle extras = intent.getExtras();
			if (extras != null) {
				for (String key : extras.keySet()) {
					Object value = extras.get(key);
					text.append(" {").append(key).append("=")
							.append(value instanceof Intent ? describe((Intent) value) : value)
							.append("}");
				}
			}
			return text.toString();
		}
	}
}
