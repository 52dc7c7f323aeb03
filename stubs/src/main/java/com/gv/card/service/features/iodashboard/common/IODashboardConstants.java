// Stand-in for the I/O dashboard feature library's keys.
package com.gv.card.service.features.iodashboard.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class IODashboardConstants {
	public static final Key INPUTS_DASHBOARD_KEY = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "inputs");
	public static final Key OUTPUTS_DASHBOARD_KEY = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "outputs");
}
