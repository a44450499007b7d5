/*
 * Drives MainActivity under Robolectric the way a user would, through list taps, the panel's
 * buttons, Back and the lifecycle, and checks the views, the shadowed speech engine, started
 * intents and whether the activity finishes. The Before method builds a fresh activity for every
 * test, so the speech toggle and list selection never carry over. Helpers reach the engine and
 * dialogs through Robolectric's static last-created and latest lookups, so they see the newest
 * instance, not necessarily one tied to this activity.
 */
package com.belredor.america;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.america";

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ListView list;

	@Before
	public void startApp() {
		// setup() runs create, start, resume and visible, so the hint dialog and speech engine
		// already exist when a test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		list = activity.findViewById(R.id.listView1);
	}

	private void tapRow(int row) {
		// No child view is passed; the id comes from the adapter so the item-click listener gets
		// the same id a real tap would give.
		list.performItemClick(null, row, list.getItemIdAtPosition(row));
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private int visibility(int id) {
		return activity.findViewById(id).getVisibility();
	}

	private String shownText() {
		return ((TextView) activity.findViewById(R.id.tv_content)).getText().toString();
	}

	private String speechLabel() {
		return ((Button) activity.findViewById(R.id.btn_mute)).getText().toString();
	}

	private ShadowTextToSpeech tts() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	private AlertDialog pressBack() {
		// Only key-down is sent, and the dialog is read as the latest one, so this assumes Back is
		// what opened it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(activity.getMainLooper()).idle();
	}

	private void assertShareChooser() {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share AMERICA TRAVEL DESTINATIONS", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void openingListsTheDestinationsAndShowsTheHint() {
		// 27 rows: 0 is the picture, 1 the title entry, leaving 25 destinations in rows 2 to 26.
		assertEquals(27, list.getAdapter().getCount());
		assertEquals("Picture", list.getItemAtPosition(0));
		assertEquals("America Travel Destinations", list.getItemAtPosition(1));
		assertEquals("Atlanta", list.getItemAtPosition(2));
		assertEquals("Denver", list.getItemAtPosition(26));
		assertEquals(View.GONE, visibility(R.id.layoutText));
		assertEquals(View.GONE, visibility(R.id.imageView));

		// Calling the captured listener with SUCCESS reaches the branch that sets the language.
		tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Locale lowercases its language code, so EN here equals the lowercase en locale.
		assertEquals(new Locale("EN"), tts().getCurrentLanguage());

		AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(hint.isShowing());
		assertTrue(shadowOf(hint).getMessage().toString().startsWith("If sound is not heard"));
		press(hint, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(hint.isShowing());
	}

	@Test
	public void tappingARowShowsAndReadsItsEntry() {
		tapRow(2);

		assertEquals(2, list.getCheckedItemPosition());
		assertEquals(View.VISIBLE, visibility(R.id.layoutText));
		assertEquals(View.VISIBLE, visibility(R.id.tv_content));
		assertEquals(View.VISIBLE, visibility(R.id.btn_mute));
		assertTrue(shownText().startsWith("Atlanta. \n\nThe capital and largest city of Georgia"));
		// The spoken text must equal the shown text exactly, title and blank lines included;
		// QUEUE_FLUSH means a later tap replaces it instead of queueing behind it.
		assertEquals(shownText(), tts().getLastSpokenText());
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts().getQueueMode());
	}

	@Test
	public void rowZeroShowsThePictureAndSpeaksNothing() {
		tapRow(2);
		// Clearing first lets the null check below prove row 0 spoke nothing rather than still
		// seeing Atlanta's text.
		tts().clearLastSpokenText();
		tapRow(0);

		assertEquals(View.VISIBLE, visibility(R.id.layoutText));
		assertEquals(View.VISIBLE, visibility(R.id.imageView));
		ImageView picture = activity.findViewById(R.id.imageView);
		assertEquals(R.drawable.picture, shadowOf(picture.getBackground()).getCreatedFromResId());
		assertEquals(View.GONE, visibility(R.id.tv_content));
		assertEquals(View.GONE, visibility(R.id.btn_mute));
		assertTrue(tts().isStopped());
		assertNull(tts().getLastSpokenText());
	}

	@Test
	public void speechOffOpensRowsSilentlyAndSpeechOnReadsTheSelectedEntry() {
		// With speech off the label reads SPEECH, the action the button would take; rows still
		// open silently, and turning speech on reads the entry then selected, row 5.
		tapRow(3);
		click(R.id.btn_mute);
		assertTrue(tts().isStopped());
		assertEquals("SPEECH", speechLabel());

		tts().clearLastSpokenText();
		tapRow(0);
		assertEquals(View.VISIBLE, visibility(R.id.imageView));
		assertEquals(View.GONE, visibility(R.id.tv_content));
		tapRow(5);
		assertEquals(View.VISIBLE, visibility(R.id.layoutText));
		assertTrue(shownText().startsWith("San Antonio. "));
		assertNull(tts().getLastSpokenText());

		click(R.id.btn_mute);
		assertEquals("NO SPEECH", speechLabel());
		assertTrue(shownText().startsWith("San Antonio. "));
		assertEquals(shownText(), tts().getLastSpokenText());
	}

	@Test
	public void speechButtonBeforeAnyRowReadsEntryOne() {
		// Off then on before any tap: with no row selected, turning speech on is expected to show
		// and read row 1's entry.
		click(R.id.btn_mute);
		click(R.id.btn_mute);

		assertTrue(tts().getLastSpokenText().startsWith("America Travel Destinations. "));
		assertEquals(tts().getLastSpokenText(), shownText());
	}

	@Test
	public void closeHidesThePanelAndStopsSpeech() {
		tapRow(2);
		click(R.id.btn_close);

		assertEquals(View.GONE, visibility(R.id.layoutText));
		assertTrue(tts().isStopped());
		// Close stops the voice but leaves the label at its speech-on value, so speech is not
		// turned off.
		assertEquals("NO SPEECH", speechLabel());
	}

	@Test
	public void shareOffersTheStoreLink() {
		click(R.id.tv_share);
		assertShareChooser();
	}

	@Test
	public void moreAppsOpensTheMarketSearch() {
		click(R.id.tv_message);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=com.example", intent.getDataString());
	}

	@Test
	public void backAsksToExitOrShareAndShareSharesTheApp() {
		AlertDialog dialog = pressBack();
		assertEquals("Do you want to EXIT or SHARE ?", shadowOf(dialog).getMessage().toString());

		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertShareChooser();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void releasingBackLeavesTheExitDialogOpen() {
		AlertDialog dialog = pressBack();
		// The key-up reaches the activity after the dialog opened and must neither dismiss it nor
		// finish.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitShutsSpeechDownAndFinishes() {
		press(pressBack(), DialogInterface.BUTTON_NEGATIVE);

		assertTrue(tts().isShutdown());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancellingTheExitDialogLeavesTheAppRunning() {
		AlertDialog dialog = pressBack();
		// Back inside the dialog cancels it, and cancelling neither finishes nor starts anything.
		dialog.onBackPressed();

		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void closingTheAppShutsSpeechDown() {
		// The extra pause and resume stand for leaving and returning; the engine is checked only
		// after destroy.
		controller.pause().resume().pause().stop().destroy();

		assertTrue(tts().isShutdown());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void dpsAreTruncatedToWholePixels() {
		// hdpi is 1.5 pixels per dp, so 15 dp is 22.5, truncated to 22.
		assertEquals(22, MainActivity.getPixelsFromDPs(activity, 15));
	}
}
