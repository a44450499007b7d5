/*
 * Wraps a single TextToSpeech engine: the constructor starts it, the init callback sets the
 * locale, and speak, stop, isSpeaking and shutdown pass straight through to it. The muted flag
 * blocks only new speak calls; setting it stops nothing already playing.
 */
package com.belredor.america;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads text aloud in one language through Android's text-to-speech engine. The language is set
 * once the engine reports that it is ready.
 */
public class TTS {

	private TextToSpeech engine;
	private boolean muted;

	public TTS(Context context, final Locale locale) {
		engine = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					// Skipped when init fails, which leaves the language unset.
					engine.setLanguage(locale);
				}
			}
		});
	}

	/** Says the whole text, replacing whatever is being said, unless speech is muted. */
	public void speak(String text) {
		if (!muted) {
			engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
		}
	}

	public void setMuted(boolean muted) {
		this.muted = muted;
	}

	public void stop() {
		engine.stop();
	}

	public boolean isSpeaking() {
		return engine.isSpeaking();
	}

	public void shutdown() {
		engine.shutdown();
	}
}
