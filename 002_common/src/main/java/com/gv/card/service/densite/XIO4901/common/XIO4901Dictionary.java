/*
 * Supplies the card's user-interface text from two tables that the constructor fills once. One
 * table maps parameter and alarm keys to display labels, and the other maps raw business values to
 * display text; the three provider methods only read them. Most label keys are names taken from
 * constant arrays, added per input, per output or per audio channel by loops bounded by the card's
 * channel counts. Both lookups return their own argument when nothing matches, so unmapped text is
 * shown as it is.
 */
package com.gv.card.service.densite.XIO4901.common;

import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.gv.card.service.commons.key.Filter;
import com.gv.card.service.commons.key.KeyWorker;
import com.gv.card.service.features.alarm.common.AlarmConstants;
import com.gv.card.service.features.ethernetport.common.EthernetPortConstants;
import com.gv.card.service.features.healthmonitoring.common.HealthMonitoringConstants;
import com.gv.card.service.features.ioconfig.common.IOConfigConstants;
import com.gv.card.service.features.iodashboard.common.IODashboardConstants;
import com.gv.card.service.features.manualcontrol.common.ManualControlConstants;
import com.gv.card.service.features.reference.common.ReferenceConstants;
import com.gv.card.service.features.testpattern.common.TestPatternConstants;

import java.util.HashMap;
import java.util.Map;

public class XIO4901Dictionary implements UiMetadataProvider {

	/**
	 * Filled only during construction and read by getLabel. A put with a key already present
	 * replaces the earlier label, so the last write wins.
	 */
	private final Map<String, String> labels = new HashMap<>();
	/**
	 * Keyed by the business value itself, not by the parameter key, and read by getValue.
	 */
	private final Map<String, String> values = new HashMap<>();

	public XIO4901Dictionary() {
		super();
		// VIDEO
		for (int i = 0; i < XIO4901Constants.NUMBER_OF_INPUTS; i++) {
			// Each per-input array is read at indexes 0 to NUMBER_OF_INPUTS-1, so it must hold at
			// least that many keys or construction throws ArrayIndexOutOfBoundsException.
			labels.put(XIO4901Constants.INPUT_FORMAT_MODE[i].name(), "Format Mode");
			labels.put(XIO4901Constants.INPUT_FORMAT[i].name(), "Format");
			labels.put(XIO4901Constants.ASYNCHRONOUS_INPUT[i].name(), "Asynchronous Input");
			labels.put(XIO4901Constants.INPUT_NAME[i].name(), "Name");
			labels.put(XIO4901Constants.INPUT_COLOR_TYPES[i].name(), "Output on Error Mode");
		}
		for (int i = 0; i < XIO4901Constants.NUMBER_OF_OUTPUTS; i++) {
			// The same rule holds here against NUMBER_OF_OUTPUTS.
			labels.put(XIO4901Constants.OUTPUT_FORMAT_MODE[i].name(), "Format Mode");
			labels.put(XIO4901Constants.OUTPUT_FORMAT[i].name(), "Format");
			labels.put(XIO4901Constants.OUTPUT_NAME[i].name(), "Name");
			labels.put(XIO4901Constants.OUTPUT_COLOR_TYPES[i].name(), "Output on Error Mode");
		}
		// These are single keys rather than arrays, and they reuse the wording of their
		// per-channel counterparts.
		labels.put(XIO4901Constants.INPUT_FORMAT_ALL.name(), "Format");
		labels.put(XIO4901Constants.INPUT_FORMAT_MODE_ALL.name(), "Format Mode");
		labels.put(XIO4901Constants.INPUT_COLOR_TYPE_ALL.name(), "Output on Error Mode");
		labels.put(XIO4901Constants.OUTPUT_FORMAT_ALL.name(), "Format");
		labels.put(XIO4901Constants.OUTPUT_FORMAT_MODE_ALL.name(), "Format Mode");
		labels.put(XIO4901Constants.OUTPUT_AUTO_TIMING_ALL.name(), "Auto Timing");
		labels.put(XIO4901Constants.OUTPUT_COLOR_TYPE_ALL.name(), "Output on Error Mode");
		for (int i = 0; i < XIO4901Constants.NUMBER_OF_INPUTS; i++) {
			labels.put(XIO4901Constants.INPUT_FREEZE_ENABLE[i].name(), "Freeze Enable");
			labels.put(XIO4901Constants.INPUT_FREEZE_TYPE[i].name(), "Freeze Type");
			labels.put(XIO4901Constants.INPUT_FREEZE_FORCE[i].name(), "Force Freeze");
		}
		// card
		labels.put(XIO4901Constants.TEST_PATTERN_MODE.name(), "Video Selection");
		labels.put(ManualControlConstants.DASHBOARD.name(), "Manual Card Configuration");
		// status
		labels.put(IODashboardConstants.OUTPUTS_DASHBOARD_KEY.name(), "Outputs Status");
		labels.put(IODashboardConstants.INPUTS_DASHBOARD_KEY.name(), "Inputs Status");
		labels.put(HealthMonitoringConstants.DASHBOARD.name(), "System Health Status");
		labels.put(TestPatternConstants.DASHBOARD.name(), "Operation Mode");
		labels.put(XIO4901Constants.REAR_TYPE.name(), "Rear Type");
		labels.put(EthernetPortConstants.DASHBOARD.name(), "Ethernet Port Status");
		labels.put(ReferenceConstants.DASHBOARD.name(), "Reference Status");
		labels.put(ReferenceConstants.EXTERNAL_PRESENCE.name(), "External reference presence");
		labels.put(ReferenceConstants.URS_2997_PRESENCE.name(), "URS 29.97 Hz reference presence");
		labels.put(ReferenceConstants.URS_25_PRESENCE.name(), "URS 25 Hz reference presence");
		labels.put(XIO4901Constants.URS_MODE.name(), "Reference Source");
		labels.put(XIO4901Constants.URS_DETECTED_FORMAT.name(), "URS Format");
		//alarms
		labels.put(HealthMonitoringConstants.ALARM_HARDWARE_FAILURE.name(), "Hardware Failure");
		labels.put(HealthMonitoringConstants.ALARM_HARDWARE_FAILURE_DESCRIPTION.name(), "Hardware Failure Description");
		labels.put(HealthMonitoringConstants.ALARM_HARDWARE_OVERHEAT.name(), "Hardware Overheating");
		labels.put(AlarmConstants.REAR_PRESENCE_ALARM.name(), "Rear");
		labels.put("cardLedAlarm", "Card LED");
		labels.put("overall_status", "Overall");
		labels.put(EthernetPortConstants.ALARM_ETHERNET_PORT_1.name(), "Ethernet Port Status");
		labels.put(TestPatternConstants.ALARM_GLOBAL_VIDEO_TEST_PATTERN_STATUS.name(), "Global Video Test Pattern Status");
		labels.put(TestPatternConstants.ALARM_GLOBAL_AUDIO_TEST_TONE_STATUS.name(), "Global Audio Test Tone Status");
		labels.put(ReferenceConstants.ALARM_REFERENCE_MISSING.name(), "Reference Status");
		labels.put("alarm input format group", "Input Format Mismatch");
		labels.put("alarm input video group", "Input Video Error");
		labels.put("alarm output format group", "Output Format Mismatch");
		labels.put("alarm output video group", "Output Video Error");

		// Channel numbers are shown 1-based: channel 0 becomes "Input 1". The format-mismatch and
		// video-error keys of one channel get the same label.
		for (int channel = 0; channel < XIO4901Constants.NUMBER_OF_INPUTS; channel++) {
			labels.put(IOConfigConstants.ALARM_INPUT_FORMAT_MISMATCH[channel].name(), "Input " + (channel + 1));
			labels.put(IOConfigConstants.ALARM_INPUT_VIDEO_ERROR[channel].name(), "Input " + (channel + 1));
		}

		for (int channel = 0; channel < XIO4901Constants.NUMBER_OF_OUTPUTS; channel++) {
			labels.put(IOConfigConstants.ALARM_OUTPUT_FORMAT_MISMATCH[channel].name(), "Output " + (channel + 1));
			labels.put(IOConfigConstants.ALARM_OUTPUT_VIDEO_ERROR[channel].name(), "Output " + (channel + 1));
		}

		// The plain "Input" and "Output" keys yield "/Input " and "/Output ", keeping the leading
		// slash and trailing space as written.
		labels.put("Input", "/Input ");
		labels.put("Audio Input", "Audio Input");
		// Presence keys come from a two-dimensional array indexed [input][audio channel], and the
		// label numbers only the audio channel. For example, [0][0] and [1][0] both read "CH1
		// presence".
		for (int chDigIn = 0; chDigIn < XIO4901Constants.NUMBER_OF_INPUTS; chDigIn++) {
			for(int channel = 0 ; channel < XIO4901Constants.NUMBER_OF_AUDIO_CHANNELS ; channel ++) {
				labels.put(XIO4901Constants.ALARM_FEATURE_INPUT_AUDIO_PRESENCE[chDigIn][channel].name(), "CH" + (channel+1) + " presence");
			}
		}

		labels.put("Output", "/Output ");
		labels.put("Audio Output", "Audio Output");
		for (int chDigOut = 0; chDigOut < XIO4901Constants.NUMBER_OF_OUTPUTS; chDigOut++) {
			for(int channel = 0 ; channel < XIO4901Constants.NUMBER_OF_AUDIO_CHANNELS ; channel ++) {
				labels.put(XIO4901Constants.ALARM_FEATURE_OUTPUT_AUDIO_PRESENCE[chDigOut][channel].name(), "CH" + (channel+1) + " presence");
			}
		}

		labels.put(XIO4901Constants.INPUT_STREAM_TYPE_GLOBAL.name(), "Stream Type");
		labels.put(XIO4901Constants.OUTPUT_STREAM_TYPE_GLOBAL.name(), "Stream Type");

		for (int i = 0; i < XIO4901Constants.NUMBER_OF_OUTPUTS; i++) {
			labels.put(XIO4901Constants.VIDEO_TOTAL_USER_DELAY_STATUS[i].name(), "Total Delay ");
			labels.put(XIO4901Constants.VIDEO_USER_LINE_DELAY_PARAM[i].name(), "Vertical ");
			labels.put(XIO4901Constants.VIDEO_USER_US_DELAY_PARAM[i].name(), "Horizontal ");
			labels.put(XIO4901Constants.AUDIO_VIDEO_SYNC_AUTO_TIMING[i].name(), "Auto Timing ");
		}

		labels.put(XIO4901Constants.TEST_PATTERN_GLOBAL_AUDIO_TONE_GEN_FREQ.name(), "Frequency");
		labels.put(XIO4901Constants.TEST_PATTERN_GLOBAL_AUDIO_TONE_GEN_LEVEL.name(), "Amplitude");

		// AUDIO PROC
		addAudioProcDefinitions(XIO4901Constants.AUDIO_DELAY_INPUT_FILTERS, XIO4901Constants.NUMBER_OF_SDI_AUDIO_GROUPS);
		addAudioProcDefinitions(XIO4901Constants.AUDIO_DELAY_OUTPUT_FILTERS, XIO4901Constants.NUMBER_OF_SDI_AUDIO_GROUPS);

		// Entries whose text equals their key, such as "Missing" or "FPGA", return the same text
		// the getValue fallback would.
		values.put("InternalLinkDown", "No link (port down)");
		values.put("IPLinkUP", "IP Link UP and active");

		values.put("healthMonitoringHardwareNormal", "Hardware OK");
		// The %s placeholder is stored as written, and getValue returns it unformatted.
		values.put("healthMonitoringHardwareFault",
				"%s fan failure, you should fix the problem. Otherwise, you may harm your card.");
		values.put("healthMonitoringHardwareOverheating",
				"Hardware is overheating, you should fix the problem. Otherwise, you may harm your card.");

		values.put("FPGA", "FPGA");
		values.put(" and ", "Hardware normal");

		values.put("testPatternModeDisabled", "Processing");
		values.put("testPatternModeEnabled", "At least one channel in test mode");

		values.put("cardByPassEnabled", "Card Bypass");

		// These keys are the XIO4901Values MDX strings. Only the lowercase "option" differs in the
		// shown text.
		values.put("MDX Option is not activated", "MDX option is not activated");
		values.put("MDX Option is activated", "MDX option is activated");

		values.put("Missing", "Missing");
		values.put("Locked", "Locked");

		values.put("rUnknown", "Unknown");
		values.put("rUrs2997", "URS 29.97 Hz");
		values.put("rUrs25", "URS 25 Hz");
		values.put("URS_NONE", "None");
		values.put("URS_2997HZ", "2997HZ");
		values.put("URS_2500HZ", "2500HZ");
		values.put("URS_BOTH", "Both");
		values.put("URS_VLOAD_525", "VLOAD 525");
		values.put("URS_VLOAD_625", "VLOAD 625");
		values.put("rUrsOff", "VLOAD Off");
	}

	/**
	 * For each filter and each group index from 0 to numberOfAudioGroups-1, this adds a "Coarse"
	 * and a "Fine" label. So f filters add up to 2·f·numberOfAudioGroups keys, or fewer if built
	 * names repeat. An empty array or zero groups adds nothing.
	 */
	private void addAudioProcDefinitions(Filter[] contextFilters, int numberOfAudioGroups) {
		for (Filter filterEnum : contextFilters) {
			for (int i = 0; i < numberOfAudioGroups; i++) {
				// The key is the name KeyWorker builds from the filter, the AUDIO_DELAY_CONFIG
				// index i and the coarse token. getLabel finds the label only when given that
				// exact built name.
				labels.put(KeyWorker.filter(filterEnum, null)
						.index(XIO4901Indexes.AUDIO_DELAY_CONFIG, i)
						.token(XIO4901Tokens.AUDIO_DELAY_COARSE)
						.name(),
						"Coarse");
				labels.put(KeyWorker.filter(filterEnum, null)
						.index(XIO4901Indexes.AUDIO_DELAY_CONFIG, i)
						.token(XIO4901Tokens.AUDIO_DELAY_FINE)
						.name(),
						"Fine");
			}
		}
	}

	@Override
	public String getLabel(String key) {
		String result = labels.get(key);
		if (result != null) {
			return result;
		} else {
			return key;
		}
	}
	
	@Override
	public String getValue(String key, String businessValue) {
		// Only businessValue is looked up and key is ignored, so a value reads the same under
		// every parameter. Unmatched values come back unchanged.
		String result = values.get(businessValue);
		if (result != null) {
			return result;
		} else {
			return businessValue;
		}
	}
	
	@Override
	public int getOrderPriority(String key, String businessValue) {
		// Every key and value gets the same priority, the largest int, so no entry is ranked ahead
		// of another.
		return Integer.MAX_VALUE;
	}
}
