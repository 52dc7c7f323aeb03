// Stand-in for the alarm feature library's keys.
package com.gv.card.service.features.alarm.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class AlarmConstants {
	public static final Key REAR_PRESENCE_ALARM = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "rearPresence");
}
