// Stand-in for the ethernet port feature library's keys.
package com.gv.card.service.features.ethernetport.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class EthernetPortConstants {
	public static final Key DASHBOARD = KeyWorker.filter(() -> "STATUS::DASHBOARD", null).token(() -> "ethernetPort");
	public static final Key ALARM_ETHERNET_PORT_1 = KeyWorker.filter(() -> "STATUS::ALARM.status", null).token(() -> "ethernetPort1");
}
