// Stand-in for the health monitoring feature library's keys.
package com.gv.card.service.features.healthmonitoring.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class HealthMonitoringConstants {
	public static final Key DASHBOARD = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "healthMonitoring");
	public static final Key ALARM_HARDWARE_FAILURE = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "hardwareFailure");
	public static final Key ALARM_HARDWARE_FAILURE_DESCRIPTION = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "hardwareFailureDescription");
	public static final Key ALARM_HARDWARE_OVERHEAT = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "hardwareOverheat");
}
