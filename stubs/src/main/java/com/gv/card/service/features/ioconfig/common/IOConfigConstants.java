// Stand-in for the I/O config feature library's alarm keys, one per input or output.
package com.gv.card.service.features.ioconfig.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class IOConfigConstants {
	public static final Key[] ALARM_INPUT_FORMAT_MISMATCH = alarms("inputFormatMismatch");
	public static final Key[] ALARM_INPUT_VIDEO_ERROR = alarms("inputVideoError");
	public static final Key[] ALARM_OUTPUT_FORMAT_MISMATCH = alarms("outputFormatMismatch");
	public static final Key[] ALARM_OUTPUT_VIDEO_ERROR = alarms("outputVideoError");

	private static Key[] alarms(String token) {
		Key[] keys = new Key[9];
		for (int i = 0; i < keys.length; i++) {
			String suffixed = token + (i + 1);
			keys[i] = KeyWorker.filter(() -> "STATUS::ALARM.ioconfig", null).token(() -> suffixed);
		}
		return keys;
	}
}
