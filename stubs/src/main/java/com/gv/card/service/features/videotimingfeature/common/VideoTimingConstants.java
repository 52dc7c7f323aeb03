// Stand-in for the video timing feature library's keys.
package com.gv.card.service.features.videotimingfeature.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class VideoTimingConstants {
	public static Key getHorizontalDelayMicrosecondsKey(String id) {
		return KeyWorker.filter(() -> "PARAM::VideoTiming.%s", id).token(() -> "horizontalDelayUs");
	}
}
