/*
 * Checks the pages that mostly show what the card reports: the dashboard, the input and output
 * status grids, the Test page, the Options page and the Info page. Each check compares widgets
 * with fixture.card.getValue for the same key, or reports a new value with fixture.report and
 * checks how the widget changes. Edits on the Test and Options pages are made on the event thread,
 * and the test then reads the sent value back from fixture.reported or the card.
 */
package com.gv.card.service.densite.XIO4901.ui;

import static com.gv.card.service.densite.XIO4901.common.XIO4901Constants.*;
import static com.gv.card.service.densite.XIO4901.ui.PluginFixture.find;
import static com.gv.card.service.densite.XIO4901.ui.PluginFixture.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.densite.XIO4901.internal.ui.panels.AdditionalCardInfoPanel;
import com.gv.card.service.features.cardoptions.ui.CardOptionsFeatureUI;
import com.gv.card.service.features.ethernetport.common.EthernetPortConstants;
import com.gv.card.service.features.healthmonitoring.common.HealthMonitoringConstants;
import com.gv.card.service.features.iodashboard.common.IODashboardConstants;
import com.gv.card.service.features.ioconfig.ui.IOStatusUI;
import com.gv.card.service.features.manualcontrol.common.ManualControlConstants;
import com.gv.card.service.features.reference.common.ReferenceConstants;
import com.gv.card.service.features.technicalsupport.ui.TechnicalSupportUI;
import com.gv.card.service.features.testpattern.common.TestPatternConstants;
import com.gv.card.service.features.testpattern.ui.IOTestUI;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/** The dashboard, the status, Test and Options pages, and the Info page of the plug-in. */
public class StatusTestOptionsPagesTest {
	private final PluginFixture fixture;

	public StatusTestOptionsPagesTest() throws Exception {
		fixture = new PluginFixture();
	}

	private static List<String> texts(java.awt.Container root) {
		return find(root, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
	}

	@Test
	public void dashboardShowsTheStateOfEachFeature() throws Exception {
		// keys and captions are parallel: entry i of each describes the same dashboard row.
		Key[] keys = { ManualControlConstants.DASHBOARD, IODashboardConstants.INPUTS_DASHBOARD_KEY, IODashboardConstants.OUTPUTS_DASHBOARD_KEY,
				ReferenceConstants.DASHBOARD, EthernetPortConstants.DASHBOARD, HealthMonitoringConstants.DASHBOARD, TestPatternConstants.DASHBOARD };
		String[] captions = { "Manual Card Configuration", "Inputs Status", "Outputs Status", "Reference Status", "Ethernet Port Status",
				"System Health Status", "Operation Mode" };
		// Each row has exactly three labels in tree order: an icon, a caption and the card's
		// value. Row i therefore starts at label 3 * i.
		List<JLabel> labels = find(fixture.panel.getDashboard(), JLabel.class);
		assertEquals(3 * keys.length, labels.size());
		for (int i = 0; i < keys.length; i++) {
			assertNotNull(labels.get(3 * i).getIcon());
			assertEquals(captions[i], labels.get(3 * i + 1).getText());
			assertEquals(fixture.card.getValue(keys[i].name()), labels.get(3 * i + 2).getText());
		}
		// Reference has no image for WARNING.
		fixture.report(ReferenceConstants.DASHBOARD.name(), "WARNING");
		assertEquals("WARNING", labels.get(11).getText());
		assertNull(labels.get(9).getIcon());
		fixture.report(ReferenceConstants.DASHBOARD.name(), "ERROR");
		assertNotNull(labels.get(9).getIcon());
	}

	@Test
	public void statusPagesShowEveryInputAndOutputAndGreyTheDisabledOnes() throws Exception {
		// Per side, the first six key arrays are the six columns and the seventh holds each slot's
		// enable flag.
		Key[][][] sides = { { INPUT_STATUS, INPUT_NAME, INPUT_STREAM_FORMAT_STATUS, INPUT_DETAIL_STATUS, INPUT_FORMAT_STATUS, INPUT_FORMAT_MISMATCH_STATUS, INPUT_ENABLES },
				{ OUTPUT_STATUS, OUTPUT_NAME, OUTPUT_STREAM_FORMAT_STATUS, OUTPUT_DEATIL_STATUS, OUTPUT_FORMAT_STATUS, OUTPUT_FORMAT_MISMATCH_STATUS, OUTPUT_ENABLES } };
		List<IOStatusUI> pages = find(fixture.panel, IOStatusUI.class);
		for (int side = 0; side < 2; side++) {
			Key[][] keys = sides[side];
			List<JLabel> labels = find(pages.get(side), JLabel.class);
			// There are ten rows of seven labels: a header row, then one row per slot. Slot i,
			// column col is label 7 * (i + 1) + col + 1, so column 0 of each row is not checked.
			// For example, slot 0, column 0 is label 8.
			assertEquals(7 * 10, labels.size());
			for (int i = 0; i < 9; i++) {
				for (int col = 0; col < 6; col++) {
					assertEquals(fixture.card.getValue(keys[col][i].name()), labels.get(7 * (i + 1) + col + 1).getText());
					// The enable value reported by the card must equal isEnabled for all six cells
					// of the slot.
					assertEquals(fixture.card.getValue(keys[6][i].name()), labels.get(7 * (i + 1) + col + 1).isEnabled());
				}
			}
		}
		// Input 1 Ok, 3 Warning, 5 In Error, 6 not active (and disabled); output 2 In Error, 7 not active.
		List<JLabel> inputs = find(pages.get(0), JLabel.class);
		List<JLabel> outputs = find(pages.get(1), JLabel.class);
		// These are the status cells, 7 * slot + 1 for 1-based slots: inputs 8, 22, 36 and 43 are
		// slots 1, 3, 5 and 6, and outputs 15 and 50 are slots 2 and 7.
		assertEquals(Color.GREEN, inputs.get(8).getBackground());
		assertEquals(Color.YELLOW, inputs.get(22).getBackground());
		assertEquals(Color.RED, inputs.get(36).getBackground());
		assertEquals(Color.LIGHT_GRAY, inputs.get(43).getBackground());
		assertFalse(inputs.get(43).isEnabled());
		assertEquals(Color.RED, outputs.get(15).getBackground());
		assertEquals(Color.LIGHT_GRAY, outputs.get(50).getBackground());
		// After output 1 is reported as Warning and disabled, its status cell (label 8) turns
		// yellow and its name cell (label 9) is disabled.
		fixture.report(OUTPUT_STATUS[0].name(), "Warning");
		fixture.report(OUTPUT_ENABLES[0].name(), false);
		assertEquals(Color.YELLOW, outputs.get(8).getBackground());
		assertFalse(outputs.get(9).isEnabled());
	}

	@Test
	public void testPageSendsEveryBoxAndSetting() throws Exception {
		IOTestUI page = find(fixture.panel, IOTestUI.class).get(0);
		// The four sides are input video, input audio, output video and output audio. all holds
		// the All-row key of each side.
		Key[][] sides = { TEST_PATTERN_INPUT_ENABLE, INPUT_AUDIO_TONE_SELECT, TEST_PATTERN_OUTPUT_ENABLE, OUTPUT_AUDIO_TONE_SELECT };
		Key[] all = { TEST_PATTERN_INPUT_ENABLE_ALL, TEST_PATTERN_INPUT_AUDIO_ENABLE_ALL, TEST_PATTERN_OUTPUT_ENABLE_ALL, TEST_PATTERN_OUTPUT_AUDIO_ENABLE_ALL };
		List<JCheckBox> boxes = find(page, JCheckBox.class);
		assertEquals(40, boxes.size());
		for (int i = 0; i < 40; i++) {
			// The boxes run twenty per direction, with video and audio alternating within each
			// row. For example, i = 21 gives side 3 and row 0, which is output audio of slot 1,
			// and i = 19 gives side 1 and row 9, which is the input audio All key.
			int side = 2 * (i / 20) + i % 2;
			int row = i % 20 / 2;
			JCheckBox box = boxes.get(i);
			// Every click must leave the card value TRUE, so every box is expected to start
			// cleared.
			onEdt(box::doClick);
			assertEquals(Boolean.TRUE, fixture.card.getValue((row == 9 ? all[side] : sides[side][row]).name()));
		}
		assertTrue(texts(page).contains("Video Selection"));
		// The first four combo boxes in tree order match these settings and the values chosen for
		// them.
		Key[] settings = { TEST_PATTERN_MODE, TEST_PATTERN_COLOR_FILL_GLOBAL, TestPatternConstants.getAudioToneGeneratorDbKey(AUDIO_TONE_GEN_LEVEL),
				TEST_PATTERN_GLOBAL_AUDIO_TONE_GEN_FREQ };
		String[] chosen = { "Color fill", "Red", "-18", "400" };
		List<JComboBox> combos = find(page, JComboBox.class);
		for (int i = 0; i < settings.length; i++) {
			JComboBox<?> combo = combos.get(i);
			String item = chosen[i];
			onEdt(() -> combo.setSelectedItem(item));
			assertEquals(item, fixture.reported.get(settings[i].name()));
		}
	}

	@Test
	public void optionsSendTheTypedKeyAndTheStatusStaysAsTheCardReports() throws Exception {
		CardOptionsFeatureUI page = find(fixture.panel, CardOptionsFeatureUI.class).get(0);
		// The page shows the option name and the not-activated status as the card first reports
		// it.
		assertTrue(texts(page).containsAll(Arrays.asList("XIO-4901-OPT-MDX", "MDX option is not activated")));
		JTextField key = find(page, JTextField.class).get(0);
		JButton activate = find(page, JButton.class).get(0);
		onEdt(() -> {
			key.setText("1234-ABCD");
			activate.doClick();
		});
		// Clicking activate sends the typed key. The status text and the button stay unchanged
		// until the card itself reports a new status.
		assertEquals("1234-ABCD", fixture.reported.get(CARD_OPTION_MDX.name()));
		assertTrue(texts(page).contains("MDX option is not activated"));
		assertTrue(activate.isEnabled());
		fixture.report(CARD_OPTION_STATUS_OPT_MDX.name(), "MDX Option is activated");
		// The card reports "Option" with a capital O, but the label reads "option", so the page
		// shows a translated text rather than the raw value.
		assertTrue(texts(page).contains("MDX option is activated"));
		assertFalse(activate.isEnabled());
	}

	@Test
	public void infoShowsTheRearTypeAndTechnicalSupportSendsItsSignals() throws Exception {
		AdditionalCardInfoPanel info = find(fixture.panel, AdditionalCardInfoPanel.class).get(0);
		// The info panel holds exactly two labels: the caption and the card's rear type value.
		assertEquals(Arrays.asList("Rear Type", fixture.card.getValue(REAR_TYPE.name())), texts(info));
		List<JButton> buttons = find(find(fixture.panel, TechnicalSupportUI.class).get(0), JButton.class);
		String[] names = { "Snapshot", "Hard Factory Reset", "Reboot" };
		// names and keys are parallel with the button order, and each click must set its key to
		// TRUE.
		Key[] keys = { SYSYTEM_SNAPSHOT, HARD_FACTORY_RESET, REBOOT };
		for (int i = 0; i < keys.length; i++) {
			assertEquals(names[i], buttons.get(i).getText());
			onEdt(buttons.get(i)::doClick);
			assertEquals(Boolean.TRUE, fixture.reported.get(keys[i].name()));
		}
	}
}
