// Stand-in for the manual control feature library's keys.
package com.gv.card.service.features.manualcontrol.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class ManualControlConstants {
	public static final Key DASHBOARD = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "manualControl");
}
