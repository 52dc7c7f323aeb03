/*
 * Checks XIO4901Dictionary's labels and value texts, how StreamType reads the card's stream type
 * text, and the names that XIO4901Constants builds for each slot and alarm key.
 */
package com.gv.card.service.densite.XIO4901.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CommonTest {
	private final XIO4901Dictionary dictionary = new XIO4901Dictionary();

	@Test
	public void dictionaryLabelsKeys() {
		assertEquals("Rear Type", dictionary.getLabel(XIO4901Constants.REAR_TYPE.name()));
		assertEquals("Reference Source", dictionary.getLabel(XIO4901Constants.URS_MODE.name()));
		assertEquals("URS Format", dictionary.getLabel(XIO4901Constants.URS_DETECTED_FORMAT.name()));
		// The label ignores the slot: slot index 4 still reads "Format Mode". A raw key name can
		// be labeled too.
		assertEquals("Format Mode", dictionary.getLabel(XIO4901Constants.INPUT_FORMAT_MODE[4].name()));
		assertEquals("Coarse", dictionary.getLabel("PARAM::XIO.sdiCh2.AudAtdmUsrOutDly.delay.3.msDelay"));
		// A key the dictionary does not know is returned unchanged as its own label.
		assertEquals("STATUS::unknown", dictionary.getLabel("STATUS::unknown"));
	}

	@Test
	public void dictionaryTranslatesCardValues() {
		// A card value is translated into display text. A format value with no translation comes
		// back as it is.
		assertEquals("URS 29.97 Hz", dictionary.getValue(XIO4901Constants.URS_DETECTED_FORMAT.name(), "rUrs2997"));
		assertEquals("MDX option is not activated",
				dictionary.getValue(XIO4901Constants.CARD_OPTION_STATUS_OPT_MDX.name(), XIO4901Values.MDX_NOT_ACTIVE));
		assertEquals("1080i59.94", dictionary.getValue(XIO4901Constants.INPUT_FORMAT[0].name(), "1080i59.94"));
	}

	@Test
	public void streamTypeFromCardText() {
		assertEquals(StreamType.SDI_MADI, StreamType.getStreamType("SDI-MADI"));
		assertEquals(StreamType.ASI, StreamType.getStreamType("ASI"));
		// HDMI is read as SDI.
		assertEquals(StreamType.SDI, StreamType.getStreamType("HDMI"));
	}

	@Test
	public void keysNameEachSlotAndAlarm() {
		// Slot index 0 becomes sdiCh1, so input slots are numbered from 1 in the name. Index 8 of
		// outputConfig and both indexes of the output audio alarm key appear unchanged, while the
		// format mismatch alarm for index 2 ends in In3.
		assertEquals("PARAM::XIO.sdiCh1.control.inputName", XIO4901Constants.INPUT_NAME[0].name());
		assertNotEquals(XIO4901Constants.INPUT_NAME[0].name(), XIO4901Constants.INPUT_NAME[1].name());
		assertNotEquals(XIO4901Constants.INPUT_NAME[0].name(), XIO4901Constants.OUTPUT_NAME[0].name());
		assertEquals("PARAM::XIO.globalControl.outputConfig.8.testPatternEnable", XIO4901Constants.TEST_PATTERN_OUTPUT_ENABLE[8].name());
		assertEquals("STATUS::ALARM.status.formatMismatchIn3", XIO4901Constants.ALARM_INPUT_FORMAT_MISMATCH[2].name());
		assertEquals("Alarm.outputAudio.4.presence15", XIO4901Constants.ALARM_FEATURE_OUTPUT_AUDIO_PRESENCE[4][15].name());
		// info() is the key name followed by _INFO.
		assertEquals("PARAM::XIO.sdiCh5.control.inputName_INFO", XIO4901Constants.INPUT_NAME[4].info());
	}
}
