/*
 * Shows a list of 27 travel titles and, when one is tapped, displays that entry's text in a panel
 * while the TTS helper reads it aloud; entry 0 shows a picture instead. A tap stores the row
 * position in nomorJudul. It then either shows a loaded interstitial ad first, in which case the
 * ad listener set up in onCreate shows the entry once the ad closes, or calls playEntry at once.
 * The mute button, the close button and the ad listener all work on that stored index and on the
 * one shared tts instance. Banner ads are paused, resumed and destroyed with the activity, and the
 * Back key opens a dialog offering to share the store link or to exit; exit shuts tts down before
 * finishing.
 */
package com.belredor.america;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity is its own list listener: onCreate registers it with lv, so every row tap arrives
 * in onItemClick.
 */
public class MainActivity extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Index of the selected entry. It is the list position and also the case number in playEntry,
	 * so the three orders must stay aligned.
	 */
	private int nomorJudul;
	private int nomorJudul2;

	private VideoView myVideoView1;
	private int positionVideo = 0;
	private MediaController mediaControls1;

	ListView lv;
	private TextView tv_message, tv_content;
	private Animation animSlide;
	private TextView tvCLicked;
	/**
	 * Set to true by onItemClick just before an interstitial may be shown. onAdClosed reads it to
	 * choose between showing the tapped entry and opening the exit dialog.
	 */
	private boolean gridClick;
	private String judulSaxo;
	private String judulSaxo2;
	private LinearLayout layoutInduk, layoutText;
	private ImageView imageVIew;
	private Button btn_close, btnMute, tv_share;
	/**
	 * Titles for the list rows. stringN is the title of entry N, and only string0 to string26 are
	 * placed in the adapter array.
	 */
	private String string0, string1, string2, string3, string4, string5,
			string6, string7, string8, string9, string10, string11, string12,
			string13, string14, string15, string16, string17, string18,
			string19, string20, string21, string22, string23, string24,
			string25, string26, string27, string28, string29, string30,
			string31, string32, string33, string34, string35, string36,
			string37, string38, string39, string40, string41, string42,
			string43, string44, string45, string46, string47, string48,
			string49, string50, string51, string52, string53, string54,
			string55, string56, string57, string58, string59, string60;
	/**
	 * Body text for each entry, paired by index with stringN. playEntry both speaks and displays
	 * ceritaN, and each text begins with its own title and a blank line.
	 */
	private String cerita0, cerita1, cerita2, cerita3, cerita4, cerita5,
			cerita6, cerita7, cerita8, cerita9, cerita10, cerita11, cerita12,
			cerita13, cerita14, cerita15, cerita16, cerita17, cerita18,
			cerita19, cerita20, cerita21, cerita22, cerita23, cerita24,
			cerita25, cerita26, cerita27, cerita28, cerita29, cerita30,
			cerita31, cerita32, cerita33, cerita34, cerita35, cerita36,
			cerita37, cerita38, cerita39, cerita40, cerita41, cerita42,
			cerita43, cerita44, cerita45, cerita46, cerita47, cerita48,
			cerita49, cerita50, cerita51, cerita52, cerita53, cerita54,
			cerita55, cerita56, cerita57, cerita58, cerita59, cerita60,
			cerita61, cerita62, cerita63, cerita64, cerita65, cerita66,
			cerita67, cerita68, cerita69, cerita70, cerita71, cerita72,
			cerita73, cerita74, cerita75, cerita76, cerita77, cerita78,
			cerita79, cerita80, cerita81, cerita82, cerita83, cerita84,
			cerita85, cerita86, cerita87, cerita88, cerita89, cerita90,
			cerita91, cerita92, cerita93, cerita94, cerita95, cerita96,
			cerita97, cerita98, cerita99, cerita100, cerita101, cerita102,
			cerita103, cerita104;

	float posisiX = 0;

	private InterstitialAd mInterstitialAd;
	private Drawable[] backgrounds = new Drawable[3];
	int timeInterval = 2000;

	ArrayList<ArrayList<Integer>> colors = new ArrayList<ArrayList<Integer>>();
	ArrayList<Integer> color = new ArrayList<Integer>();

	private AdView mAdView, mAdView2, mAdView3, mAdView4;
	private static int previousSelectedPosition = -1;

	private static final int MY_DATA_CHECK_CODE = 1234;
	/**
	 * Created in onCreate and set to null after shutdown, either in onDestroy or in the EXIT
	 * button of the finish dialog. The null checks in both places keep it from being stopped or
	 * shut down twice.
	 */
	private TTS tts;
	private int widthLayar;
	private Handler handler = new Handler();

	/**
	 * The order matters here: the string and cerita fields are assigned before isiKategori is
	 * built, because the array initializer copies whatever references the fields hold at that
	 * moment. If the array were built first, every row would receive null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The screen stays on while this window is visible, so the display does not time out in
		// the middle of a long reading.
		this.getWindow().addFlags(
				android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// This value is replaced by 1 at the end of onCreate, before any tap can happen.
		nomorJudul = 0;// nomor judul pertama

		mInterstitialAd = new InterstitialAd(getApplicationContext());
		// The interstitial must have its unit id set before loadAd is called in
		// requestNewInterstitial.
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// A freshly built InterstitialAd has nothing loaded yet, so this check passes and the
		// first load starts here.
		if (!mInterstitialAd.isLoaded()) {
			requestNewInterstitial();
		}

		// set listener
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// The next ad is requested before the entry is shown, so a new one can load while
				// the user reads and be ready for a later tap.
				requestNewInterstitial();

				if (gridClick == true) {
					// The visibilities are restored because case 0 of playEntry hides tv_content
					// and btnMute. Without this step, a text entry opened after the picture entry
					// would stay hidden.
					layoutText.setVisibility(View.VISIBLE);
					imageVIew.setVisibility(View.GONE);
					tv_content.setVisibility(View.VISIBLE);
					btnMute.setVisibility(View.VISIBLE);

					// The entry is always shown; tts reads it only while speech is switched on
					// (label "NO SPEECH", because the button offers to turn it off).
					MainActivity.this.playEntry(nomorJudul);
				} else {
					// This is reached when an ad closes while gridClick is false, meaning no list
					// tap has been recorded.
					showDialogFinish();
				}
			}
		});

		mAdView = findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Each banner gets its own AdRequest and loads independently of the others.
		mAdView.loadAd(adRequest);

		mAdView2 = findViewById(R.id.ad_view2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView2.loadAd(adRequest2);

		mAdView3 = findViewById(R.id.ad_view3);
		AdRequest adRequest3 = new AdRequest.Builder().build();
		mAdView3.loadAd(adRequest3);

		tv_message = findViewById(R.id.tv_message); // TextView

		myVideoView1 = this.findViewById(R.id.video_view1);

		tv_content = findViewById(R.id.tv_content); // TextView
		// ScrollingMovementMethod lets the long entry texts scroll inside the TextView itself.
		tv_content.setMovementMethod(new ScrollingMovementMethod()); // TextView
																		// content

		btn_close = findViewById(R.id.btn_close); // Button Close
		layoutText = findViewById(R.id.layoutText);
		// The text panel starts hidden. onItemClick or onAdClosed makes it visible, and closeText
		// hides it again.
		layoutText.setVisibility(View.GONE);

		imageVIew = findViewById(R.id.imageView);
		// The picture view starts hidden. Only case 0 of playEntry makes it visible, and the tap
		// paths hide it again before showing a text entry.
		imageVIew.setVisibility(View.GONE);

		btnMute = findViewById(R.id.btn_mute);

		lv = findViewById(R.id.listView1);
		// Single choice mode lets setItemChecked in onItemClick keep exactly one highlighted row,
		// the most recent tap.
		lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);// ListView mode CHOICE
		lv.setOnItemClickListener(this);

		tv_share = findViewById(R.id.tv_share);

	
		// One speech helper with an English locale is shared by playEntry, noSpeech, closeText and
		// the shutdown code.
		tts = new TTS(this, new Locale("EN"));

		// Entry 0 has no spoken text. playEntry shows an image for it instead.
		string0 = "Picture";
		cerita0 = "Picture.  ";

		string1 = "America Travel Destinations";
		cerita1 = "America Travel Destinations. \n\nWith the Statue of Liberty as a national icon, the United States is widely known as the Land of Liberty. For the past few centuries, people from all over the world have come to the US, drawn by the nation’s prosperity and democracy, seeking a better way of life. As a result, this vast nation is also a land of diversity from its landscapes to its culture, cuisine, politics and religion. ";

		string2 = "Atlanta";
		cerita2 = "Atlanta. \n\nThe capital and largest city of Georgia, Atlanta is a sprawling, modern city with three urban skylines rising up from the picturesque scenery of rolling hills, pine forest, magnificent old oak trees and charming magnolia and peach trees. Established as a railroad terminus in 1837, Atlanta has emerged as the leader of the New South. The city’s top attractions are the CNN Center, World of Coca-Cola and the Georgia Aquarium, which features the world’s largest indoor aquarium. ";

		string3 = "Houston";
		cerita3 = "Houston. \n\nHome to the NASA Houston Space Center, Houston is a sprawling city in southeastern Texas, just a few miles inland from the Gulf of Mexico. As the fourth-largest city in the US, Houston features a dazzling cityscape of skyscrapers, commercial districts and diverse ethnic neighborhoods. While Houston is primarily established upon the oil industry, the city attracts many tourists with its fantastic, shopping, dining, sports and arts scenes. ";

		string4 = "Portland";
		cerita4 = "Portland. \n\nStraddling the Willamette River in the shadow of the majestic Mount Hood, Portland is the largest city in Oregon as well as the third largest city of the US Pacific Northwest region. While the city is known for its frequent rain drizzle, it is Portland’s climate that produces it with picturesque scenery, including a plethora of rose gardens, which give Portland the nickname, “City of Roses.” Besides its natural attractions, Portland is a popular destination for its relaxed atmosphere, outdoor activities and large number of microbreweries. ";

		string5 = "San Antonio";
		cerita5 = "San Antonio. \n\nThe jewel of Texas, San Antonio is a city steeped in both rich history and modern day appeal. Located in south-central Texas, the city is one of the largest in the United States and best known as home to the Alamo. Another of San Antonio’s most visited attractions is the Riverwalk, a vibrant pedestrian scene of restaurants, shops, hotels and entertainment venues stretching along both sides of the San Antonio River right in the middle of the downtown area. ";

		string6 = "Savannah";
		cerita6 = "Savannah. \n\nThe quintessential Southern city, Savannah draws millions of tourists every year to its charming scenes of Victorian architecture, cobbled streets, moss-draped oaks and leisurely pace. Lying on the Atlantic Coast in eastern Georgia, Savannah is the state’s oldest city, rich in history, hospitality and natural beauty. ";

		string7 = "Philadelphia";
		cerita7 = "Philadelphia. \n\nOften regarded as the “Birthplace of America,” Philadelphia is known as the city in which the country’s founding fathers signed the 1776 Declaration of Independence and the US Constitution. Commonly referred to by locals as “Philly,” Philadelphia is major US city in southeastern Pennsylvania and home to the iconic Liberty Bell and the Philly cheesesteak sandwich. ";

		string8 = "Sedona";
		cerita8 = "Sedona. \n\nLocated in the north-central part of Arizona, the town of Sedona is known for its vibrant art scene and fabulous shopping. However, Sedona’s most popular attraction is the breathtaking array of red sandstone formations that create a striking red and orange backdrop to the town. What’s more, this natural wonder also provides a wide variety of outdoor recreation. ";

		string9 = "San Diego";
		cerita9 = "San Diego. \n\nWith fabulous beaches, ideal climate, low-crime status and outstanding family attractions, it is no wonder that San Diego is a popular tourist destination. Located in southern California just north of the Mexican border, San Diego is a large coastal city with a small town atmosphere. The most popular attractions in San Diego are SeaWorld and America’s premier zoo, which is located in Balboa Park. ";

		string10 = "Denali National Park";
		cerita10 = "Denali National Park. \n\nA vast area of spectacular scenery, abundant wildlife and outdoor adventures, Denali National Park is a paradise for nature lovers and outdoor enthusiasts. Home to Mt. McKinley, North America’s highest peak, this US national park is located in the Alaska Interior among the jagged mountains of the Alaska Range. ";

		string11 = "New Orleans";
		cerita11 = "New Orleans. \n\nRegarded as one of the most unique cities in the USA, New Orleans is widely known for its distinctive French Creole culture, cuisine, and architecture as well as jazz music and the annual Mardi Gras celebration. Situated in southeastern Louisiana, New Orleans is the state’s largest city and a major US seaport. Devastated by heavy flooding from Hurricane Katrina in 2005, New Orleans is now mostly recovered and remains one of the best places to visit in the USA. ";

		string12 = "Niagara Falls";
		cerita12 = "Niagara Falls. \n\nSituated between the state of New York and the province of Ontario, Niagara Falls is one of the most spectacular natural wonders on the North American continent. Niagara Falls is actually three different falls, the American Falls, Bridal Veil Falls and Horseshoe Falls. Horseshoe Falls is located on the Canadian side while the others are located in New York. ";

		string13 = "Boston";
		cerita13 = "Boston. \n\nOne of the oldest cities in the USA, Boston is best known for its wealth of American history, architecture and academic institutions. The capital and largest city in Massachusetts as well as the largest city in the New England region, Boston is spectacular sight in spring and autumn with flowering trees and fall foliage. As the setting of many historic events that led up to the American Revolution, Boston is steeped in early American history. Once the scene of the Boston Tea Party event, the Boston Harbor today is known for its lighthouses and festivals. ";

		string14 = "Miami";
		cerita14 = "Miami. \n\nOne of the most vivacious cities in the USA, Miami is best known for its sunny beaches, Latin culture and sizzling nightlife. Located in southeastern Florida off the coast of the Atlantic Ocean, Miami is also a major port city managing the world’s largest number of passenger cruise ships. Across the bay from Miami on a barrier island is Miami Beach, known for its Art Deco architecture and glamorous South Beach. ";

		string15 = "Seattle";
		cerita15 = "Seattle. \n\nHome to Boeing aircraft, Starbucks, the Space Needle and an outstanding arts scene, Seattle is the largest city of the USA’s Pacific Northwest region. Seattle is a coastal seaport city nicknamed the Emerald City due to its lush scenery resulting from a rainy climate. The city’s most famous landmark is the towering Space Needle, which features an observation deck and revolving restaurant. ";

		string16 = "Honolulu";
		cerita16 = "Honolulu. \n\nThe gateway to the tropical paradise of Hawaii, Honolulu is the state’s largest and capital city as well as the entry point for most tourists. Located 3,800 km (2,400 miles) west of California on the Hawaiian island of Oahu in the Pacific Ocean, Honolulu is best known for its top destination, Waikiki Beach, and for the historical Pearl Harbor. ";

		string17 = "Orlando";
		cerita17 = "Orlando. \n\nHome to world famous theme parks like Walt Disney World, SeaWorld and Universal Studios, Orlando is no doubt a favorite destination for family vacations. Located in central Florida, Orlando is a place where dreams and magic become reality. With several amusement parks, visitors to Orlando can meet their favorite storybook characters, reenact live famous movie scenes, ride thrilling roller coasters and watch dolphins performing marvelous tricks. ";

		string18 = "Washington DC";
		cerita18 = "Washington DC. \n\nThe capital of the United States and seat of the federal government, Washington D.C. is located on the country’s East Coast. A cosmopolitan city that is home to many diverse cultures, Washington is widely known by its many iconic landmarks like the White House, Capitol Building, the Washington Monument and the Lincoln Memorial. Many of these monuments are all located within the beautifully landscaped parkland known as the National Mall. ";

		string19 = "Los Angeles";
		cerita19 = "Los Angeles. \n\nThe second-largest city in the USA, Los Angeles is located in southern California surrounded by the Pacific Coast, mountains and valleys. Often regarded as the “Entertainment Capital of the World”, the city is a leading world center for motion films, television productions and music recordings. A huge, cosmopolitan city comprised of many districts and ethnic neighborhoods, L.A. is known for its smog issues but remains a favored destination for its ample sunshine and year-round mild climate. ";

		string20 = "Chicago";
		cerita20 = "Chicago. \n\nNicknamed the “Windy City” and best known for its towering skyscrapers, sports teams and unique style of hot dogs and pizzas, Chicago is the third-largest city in the USA. Located on Lake Michigan in the heart of the Midwest region in northeastern Illinois, Chicago is also home to many notable landmarks that include one of the world’s busiest airports, O’Hare International, as well as one of the tallest buildings in the Western Hemisphere, the Willis Tower. ";

		string21 = "Yellowstone";
		cerita21 = "Yellowstone. \n\nYellowstone National Park was the world’s first national park, set aside in 1872 to preserve the vast number of geysers and hot springs, as well as to protect the incredible wildlife and rugged beauty of the area. The most famous geyser in the park is Old Faithful Geyser which erupts every 91 minutes. Yellowstone is also home to one of the finest wildlife habitats in North America. ";

		string22 = "Las Vegas";
		cerita22 = "Las Vegas. \n\nSpringing up from the desert in southeastern Nevada, Las Vegas is a major US city world renowned for its casinos, luxury hotels, comedy acts, musical productions and extravagant shows. Most of the city’s main attractions are all concentrated within the area commonly referred to as the “Strip.” In addition to gambling, show girls and lavish performances, Las Vegas offers plenty more to suit people of all ages and interests. ";

		string23 = "San Francisco";
		cerita23 = "San Francisco. \n\nBest known for the Golden Gate, cable cars and steep, rolling streets, San Francisco is a beautiful city in northern California, set on the tip of a peninsula in the San Francisco Bay Area. Undoubtedly, the Golden Gate Bridge is the city’s number one attraction. Tourists can drive, bike ride or walk across this famous suspension bridge to admire and photograph stunning views. ";

		string24 = "Grand Canyon";
		cerita24 = "Grand Canyon. \n\nAttracting millions of visitors every year, the Grand Canyon is one of the best places to visit in the USA. Located in northern Arizona, this massive natural wonder was carved by the Colorado River over a period of several million years. It is not the deepest or the longest canyon in the world but the overwhelming size and colorful landscape offers visitor vistas that are hard to match. ";

		string25 = "New York City";
		cerita25 = "New York City. \n\nThe largest and most populated city in the USA, New York City is often called the “city that never sleeps” because it is constantly buzzing with activity. Located in New York state on one of the world’s largest natural harbors, New York City is made up of five boroughs, which include, Brooklyn, Manhattan, Queens, Staten Island and the Bronx. World renowned for its concentration of skyscrapers and famous attractions, New York City is what many foreigners visualize when they think of the USA. ";

		string26 = "Denver";
		cerita26 = "Denver. \n\nNicknamed the “Mile-High City” because it sits exactly a mile high in altitude above sea level, Denver is Colorado’s capital and largest city. Located just east of the Rocky Mountains, Denver is a popular winter sport destination that celebrates its mining and cowboy history along with its modern arts and culture scene. ";

		// Array order defines list positions 0 to 26. Entry n here must pair with cerita n and
		// with case n in playEntry.
		String[] isiKategori = { string0, string1, string2, string3, string4,
				string5, string6, string7, string8, string9, string10, string11,
				string12, string13, string14, string15, string16, string17,
				string18, string19, string20, string21, string22, string23,
				string24, string25, string26 };

		// Each row inflates list_row and places the title at the matching array index into
		// textView1. As a result, a row's position equals the entry number that playEntry uses.
		lv.setAdapter(new ArrayAdapter(this, R.layout.list_row, R.id.textView1,
				isiKategori));
		// Starting at 1 means that if noSpeech switches speech back on before any tap, it replays
		// entry 1, the first text entry.
		nomorJudul = 1;
		// The volume and engine hint appears over the list each time onCreate runs.
		showDialogTTS();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row position is used directly as the entry number. For example, tapping the third
		// row gives position 2, which becomes nomorJudul 2 and selects case 2 in playEntry.
		lv.setItemChecked(position, true);
		nomorJudul = position;
		gridClick = true;

		// When an ad is ready, showing the entry is deferred to onAdClosed. Otherwise the panel is
		// prepared and filled right away, with the same steps as in onAdClosed.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			layoutText.setVisibility(View.VISIBLE);
			imageVIew.setVisibility(View.GONE);
			tv_content.setVisibility(View.VISIBLE);
			btnMute.setVisibility(View.VISIBLE);

			MainActivity.this.playEntry(nomorJudul);
		}

	}

	/**
	 * Converts a size in dp to whole pixels using the screen density, and the int cast drops the
	 * fraction. For example, 16 dp at density 2.0 gives 32 px, and 15 dp at density 1.5 gives
	 * 22.5, which becomes 22.
	 */
	public static int getPixelsFromDPs(Activity activity, int dps) {
		Resources r = activity.getResources();
		int px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dps, r.getDisplayMetrics()));
		return px;
	}

	/**
	 * Invoked with a View, so it can be bound directly as a button handler. It sends the store
	 * link as plain text.
	 */
	public void share(View v) {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(
				Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=com.example.america");
		// createChooser makes the system show an app picker each time instead of reusing a
		// remembered default.
		startActivity(Intent.createChooser(share, "Share AMERICA TRAVEL DESTINATIONS"));

	}

	/**
	 * The market: scheme needs an installed app that handles it. Without one, the tap does nothing.
	 */
	public void otherApps(View v) {

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://search?q=com.example"));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
		}

	}

	/**
	 * Stopping the speech here keeps the reading from carrying on after its panel is hidden.
	 * nomorJudul is not changed.
	 */
	public void closeText(View v) {
		layoutText.setVisibility(View.GONE);
		tts.stop();
	}

	/**
	 * The button label holds the state. For example, with the label "NO SPEECH", speech is
	 * stopped, muted, and the label becomes "SPEECH". With any other label, speech is unmuted, the
	 * current entry is replayed from its start, and the label becomes "NO SPEECH".
	 */
	public void noSpeech(View v) {

		if (btnMute.getText().equals("NO SPEECH")) {
			tts.stop();
			tts.setMuted(true);
		} else {
			tts.setMuted(false);
			// Replaying goes through playEntry, which stops any speech and then speaks the whole
			// text of nomorJudul again while also resetting the displayed text.
			MainActivity.this.playEntry(nomorJudul);
		}

		// The label is flipped only after the action, because the first check must read the old
		// label to decide what to do.
		if (btnMute.getText().equals("NO SPEECH")) {
			btnMute.setText("SPEECH");
		} else {
			btnMute.setText("NO SPEECH");
		}

	}

	/**
	 * Each call builds a fresh request. It runs once in onCreate and again after every ad close,
	 * so the next ad starts loading as soon as the previous one is dismissed.
	 */
	private void requestNewInterstitial() {
		// mempersiapkan
		AdRequest adRequest = new AdRequest.Builder().build();
		// load ads
		mInterstitialAd.loadAd(adRequest);

	}

	/**
	 * Shows and speaks the entry chosen by nomor, which must match a list position. The callers
	 * set the panel's visibility before calling; for numbers without a case, only the stop runs
	 * and the panel keeps its previous text.
	 */
	public void playEntry(int nomor) {

		// Stopping first keeps the previous entry's speech from continuing into, or mixing with,
		// the new one.
		tts.stop();

		switch (nomor) { // untuk memilih cerita mana yang ditekan.

		// The picture entry sets an image background and hides both the text and the mute button.
		// No speak call follows, so after the stop above it stays silent.
		case 0:
			imageVIew.setVisibility(View.VISIBLE);
			imageVIew.setBackgroundResource(R.drawable.picture);
			tv_content.setVisibility(View.GONE);
			btnMute.setVisibility(View.GONE);
			break;

		case 1:
			// Speaking and displaying the same string means the panel always shows exactly what is
			// being read, including the title line.
			tts.speak(cerita1);// membaca
			tv_content.setText(cerita1);
			break;

		case 2:
			tts.speak(cerita2);
			tv_content.setText(cerita2);
			break;

		case 3:
			tts.speak(cerita3);
			tv_content.setText(cerita3);
			break;

		case 4:
			tts.speak(cerita4);
			tv_content.setText(cerita4);
			break;

		case 5:
			tts.speak(cerita5);
			tv_content.setText(cerita5);
			break;

		case 6:
			tts.speak(cerita6);
			tv_content.setText(cerita6);
			break;

		case 7:
			tts.speak(cerita7);
			tv_content.setText(cerita7);
			break;

		case 8:
			tts.speak(cerita8);
			tv_content.setText(cerita8);
			break;

		case 9:
			tts.speak(cerita9);
			tv_content.setText(cerita9);
			break;

		case 10:
			tts.speak(cerita10);
			tv_content.setText(cerita10);
			break;

		case 11:
			tts.speak(cerita11);
			tv_content.setText(cerita11);
			break;

		case 12:
			tts.speak(cerita12);
			tv_content.setText(cerita12);
			break;

		case 13:
			tts.speak(cerita13);
			tv_content.setText(cerita13);
			break;

		case 14:
			tts.speak(cerita14);
			tv_content.setText(cerita14);
			break;

		case 15:
			tts.speak(cerita15);
			tv_content.setText(cerita15);
			break;

		case 16:
			tts.speak(cerita16);
			tv_content.setText(cerita16);
			break;

		case 17:
			tts.speak(cerita17);
			tv_content.setText(cerita17);
			break;

		case 18:
			tts.speak(cerita18);
			tv_content.setText(cerita18);
			break;

		case 19:
			tts.speak(cerita19);
			tv_content.setText(cerita19);
			break;

		case 20:
			tts.speak(cerita20);
			tv_content.setText(cerita20);
			break;

		case 21:
			tts.speak(cerita21);
			tv_content.setText(cerita21);
			break;

		case 22:
			tts.speak(cerita22);
			tv_content.setText(cerita22);
			break;

		case 23:
			tts.speak(cerita23);
			tv_content.setText(cerita23);
			break;

		case 24:
			tts.speak(cerita24);
			tv_content.setText(cerita24);
			break;

		case 25:
			tts.speak(cerita25);
			tv_content.setText(cerita25);
			break;

		case 26:
			tts.speak(cerita26);
			tv_content.setText(cerita26);
			break;

		case 27:
			tts.speak(cerita27);
			tv_content.setText(cerita27);
			break;

		case 28:
			tts.speak(cerita28);
			tv_content.setText(cerita28);
			break;

		case 29:
			tts.speak(cerita29);
			tv_content.setText(cerita29);
			break;

		case 30:
			tts.speak(cerita30);
			tv_content.setText(cerita30);
			break;

		case 31:
			tts.speak(cerita31);
			tv_content.setText(cerita31);
			break;

		case 32:
			tts.speak(cerita32);
			tv_content.setText(cerita32);
			break;

		case 33:
			tts.speak(cerita33);
			tv_content.setText(cerita33);
			break;

		case 34:
			tts.speak(cerita34);
			tv_content.setText(cerita34);
			break;

		case 35:
			tts.speak(cerita35);
			tv_content.setText(cerita35);
			break;

		case 36:
			tts.speak(cerita36);
			tv_content.setText(cerita36);
			break;

		case 37:
			tts.speak(cerita37);
			tv_content.setText(cerita37);
			break;

		case 38:
			tts.speak(cerita38);
			tv_content.setText(cerita38);
			break;

		case 39:
			tts.speak(cerita39);
			tv_content.setText(cerita39);
			break;

		case 40:
			tts.speak(cerita40);
			tv_content.setText(cerita40);
			break;

		case 41:
			tts.speak(cerita41);
			tv_content.setText(cerita41);
			break;

		case 42:
			tts.speak(cerita42);
			tv_content.setText(cerita42);
			break;

		case 43:
			tts.speak(cerita43);
			tv_content.setText(cerita43);
			break;

		case 44:
			tts.speak(cerita44);
			tv_content.setText(cerita44);
			break;

		case 45:
			tts.speak(cerita45);
			tv_content.setText(cerita45);
			break;

		case 46:
			tts.speak(cerita46);
			tv_content.setText(cerita46);
			break;

		case 47:
			tts.speak(cerita47);
			tv_content.setText(cerita47);
			break;

		case 48:
			tts.speak(cerita48);
			tv_content.setText(cerita48);
			break;

		case 49:
			tts.speak(cerita49);
			tv_content.setText(cerita49);
			break;

		case 50:
			tts.speak(cerita50);
			tv_content.setText(cerita50);
			break;

		case 51:
			tts.speak(cerita51);
			tv_content.setText(cerita51);
			break;

		case 52:
			tts.speak(cerita52);
			tv_content.setText(cerita52);
			break;

		case 53:
			tts.speak(cerita53);
			tv_content.setText(cerita53);
			break;

		case 54:
			tts.speak(cerita54);
			tv_content.setText(cerita54);
			break;

		case 55:
			tts.speak(cerita55);
			tv_content.setText(cerita55);
			break;

		}
	}

	// pause adMob if application go to pause or other app
	@Override
	public void onPause() {
		// Each banner loaded in onCreate is paused before the superclass call. onResume below
		// resumes them in the same order before its own superclass call.
		if (mAdView != null) {
			mAdView.pause();
		}
		if (mAdView2 != null) {
			mAdView2.pause();
		}
		if (mAdView3 != null) {
			mAdView3.pause();
		}

		super.onPause();
	}

	// to show adMob when application run
	@Override
	public void onResume() {
		// Mirrors onPause, so each banner paused there is resumed when the activity comes back to
		// the foreground.
		if (mAdView != null) {
			mAdView.resume();
		}
		if (mAdView2 != null) {
			mAdView2.resume();
		}
		if (mAdView3 != null) {
			mAdView3.resume();
		}
		super.onResume();
	}

	// destroy adMob if application stop
	@Override
	public void onDestroy() {

		// The banners are destroyed before tts is released and before the superclass tears the
		// activity down.
		if (mAdView != null) {
			mAdView.destroy();
		}
		if (mAdView2 != null) {
			mAdView2.destroy();
		}
		if (mAdView3 != null) {
			mAdView3.destroy();
		}

		// to release tts
		if (tts != null && tts.isSpeaking()) {
			tts.stop();
		}
		// Shutdown follows the stop so that an engine still speaking is silenced first. If the
		// EXIT button already released tts, the field is null and both steps are skipped.
		if (tts != null) {
			tts.shutdown();
		}
		// Clearing the field makes any later null check see that the engine is gone.
		tts = null;

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every Back press opens the exit or share dialog, and the key is consumed so the default
		// handling does not finish the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The same dialog also opens when an ad closes before any list tap.
			showDialogFinish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Offers SHARE, which keeps the activity running, and EXIT, which releases speech and
	 * finishes. Because the dialog is cancelable, tapping outside it or pressing Back dismisses it
	 * with no action.
	 */
	private void showDialogFinish() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this,
				R.style.AlertDialogStyle);
		adb.setTitle("AMERICA TRAVEL DESTINATIONS");
		adb.setMessage("Do you want to EXIT or SHARE ?");
		adb.setCancelable(true);
		adb.setPositiveButton("SHARE", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The dialog is dismissed before the chooser opens, so it is not left on screen
				// when the user returns.
				dialog.cancel();
				share2();
			}
		});
		adb.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// to release tts
				if (tts != null && tts.isSpeaking()) {
					tts.stop();
				}
				if (tts != null) {
					tts.shutdown();
				}
				// Clearing tts here lets onDestroy, which follows finish, skip its own stop and
				// shutdown.
				tts = null;

				// finish leads to onDestroy, which releases the banners.
				finish();
			}
		});
		AlertDialog ad = adb.create();
		ad.show();
	}

	/**
	 * Takes no View, so it can be called from the dialog's listener. It sends the same text and
	 * chooser title as share.
	 */
	private void share2() {

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(
				Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=com.example.america");
		startActivity(Intent.createChooser(share, "Share AMERICA TRAVEL DESTINATIONS"));

	}

	/**
	 * Shows a one-button notice about hearing the speech. OK and cancel both just dismiss it and
	 * change no state.
	 */
	private void showDialogTTS() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this,
				R.style.AlertDialogStyle);
		adb.setTitle("AMERICA TRAVEL DESTINATIONS");
		adb.setMessage("If sound is not heard, increase volume or install 'Google TextToSpeech Engine' app and activate / enable it.");
		adb.setCancelable(true);
		adb.setNeutralButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		AlertDialog ad = adb.create();
		ad.show();

	}

}
