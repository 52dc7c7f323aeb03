// Stand-in for the reference feature library's keys.
package com.gv.card.service.features.reference.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class ReferenceConstants {
	public static final Key DASHBOARD = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "reference");
	public static final Key EXTERNAL_PRESENCE = KeyWorker.filter(() -> "STATUS::REFERENCE", null).token(() -> "externalPresence");
	public static final Key URS_2997_PRESENCE = KeyWorker.filter(() -> "STATUS::REFERENCE", null).token(() -> "urs2997Presence");
	public static final Key URS_25_PRESENCE = KeyWorker.filter(() -> "STATUS::REFERENCE", null).token(() -> "urs25Presence");
	public static final Key ALARM_REFERENCE_MISSING = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "referenceMissing");
}
