/*
 * Names the card's parameter, status, signal, control, option and alarm sources as filter strings.
 * Most are written as a category, "::", then a dotted path. Entries containing %s are format
 * patterns with one slot inside the path, while the rest name one fixed path.
 */
package com.gv.card.service.densite.XIO4901.common;

import com.gv.card.service.commons.key.Filter;

public enum XIO4901Filters implements Filter {

	SIGNAL ("SIGNAL::signal"),
	CARD_STATUS ("STATUS::CardStatus.global"),
	DEBUG_SIGNAL ("SIGNAL::signal.debug"),
	GLOBAL_CONTROL ("PARAM::XIO.globalControl"),
	GLOBAL_SIGNAL ("SIGNAL::XIO.globalControl"),
	GLOBAL_STATUS ("STATUS::XIO.globalControl"),
	CONTROL_PARAM ("PARAM::XIO.sdiCh%s.control"),
	CONTROL_CONTROL("CONTROL::XIO.sdiCh%s.control"),
	INPUT_STATUS("STATUS::XIO.sdiCh%s.sdiIn"),
	/**
	 * The two _ALL entries are fixed paths under globalControl, unlike their per-channel
	 * counterparts, which carry %s.
	 */
	INPUT_PARAM_ALL("PARAM::XIO.globalControl.allSdiIn"),
	INPUT_PARAM ("PARAM::XIO.sdiCh%s.sdiFlywheelGv"),
	INPUT_STATUS_FLYWHEEL ("STATUS::XIO.sdiCh%s.sdiFlywheelGv"),
	INPUT_AUDIO_STATUS ("STATUS::XIO.sdiCh%s.audStatusSdi"),
	OUTPUT_AUDIO_STATUS ("STATUS::XIO.sdiCh%s.audStatusGvAsi"),
	OUTPUT_STATUS ("STATUS::XIO.sdiCh%s.gvAsiRx"),
	OUTPUT_PARAM ("PARAM::XIO.sdiCh%s.gvAsiFlywheelGv"),
	OUTPUT_PARAM_ALL ("PARAM::XIO.globalControl.allSdiOut"),
	OUTPUT_STATUS_FLYWHEEL ("STATUS::XIO.sdiCh%s.gvAsiFlywheelGv"),
	VIDEO_USER_DELAY_PARAM ("PARAM::XIO.sdiCh%s.VidUsrOutDly"),
	CONTROL_STATUS ("STATUS::XIO.sdiCh%s.control"),
	VIDEO_USER_DELAY_STATUS ("STATUS::XIO.sdiCh%s.VidUsrOutDly"),
	GLOBAL_AUDIO_TONE_GEN ("PARAM::XIO.AudToneGen"),
	ALARM_STATUS ("STATUS::ALARM.status"),
	ALARM_CONFIG ("PARAM::ALARM.config"),
	PRESET_CARD ("PARAM::PRESET.card"),
	
	CARD_OPTION ("OPTION::OPTION"),
	CARD_OPTION_STATUS ("OPTION::OPTION.status"),
	
	SYSTEM_SERIAL_STATUS ("STATUS::SYSTEM.serial"),
	HARDWARE_MONITOR_STATUS("STATUS::HW.monitor.data"),
	AUDIO_USER_INPUT_DELAY("PARAM::XIO.sdiCh%s.AudAtdmUsrInDly"),
	AUDIO_USER_OUTPUT_DELAY("PARAM::XIO.sdiCh%s.AudAtdmUsrOutDly"),
	URS_DECODER_PARAM("PARAM::XIO.UrsDecoder"),
	URS_DECODER_STATUS("STATUS::XIO.UrsDecoder"),
	/**
	 * This entry alone has neither a category prefix nor a dotted path.
	 */
	ALARM("Alarm")
;

	private String filter;

	private XIO4901Filters (String filter) {
		this.filter = filter;
	}

	/**
	 * Returns the raw string with any %s placeholder left in place; nothing here fills it.
	 */
	public String filterName() {
		return filter;
	}
}
