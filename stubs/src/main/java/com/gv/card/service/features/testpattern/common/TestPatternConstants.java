// Stand-in for the test pattern feature library's keys.
package com.gv.card.service.features.testpattern.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class TestPatternConstants {
	public static final Key DASHBOARD = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "testPattern");
	public static final Key ALARM_GLOBAL_VIDEO_TEST_PATTERN_STATUS = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "globalVideoTestPattern");
	public static final Key ALARM_GLOBAL_AUDIO_TEST_TONE_STATUS = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "globalAudioTestTone");

	public static Key getAudioToneGeneratorDbKey(String id) {
		return KeyWorker.filter(() -> "PARAM::AudioToneGenerator.%s", id).token(() -> "dB");
	}
}
