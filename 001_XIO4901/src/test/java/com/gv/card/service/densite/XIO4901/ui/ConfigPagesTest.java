/*
 * Checks the Input Config and Output Config pages of a plug-in that PluginFixture builds on the
 * sample card. Each page is found as one tab of a ten-tab pane: the first such pane in tree order
 * holds the input pages and the second holds the output pages. Edits are made on the event thread
 * through onEdt, and each test then reads back what the page sent with card.getValue. Values the
 * card reports are injected with fixture.report, and the test checks that the widgets follow them.
 */
package com.gv.card.service.densite.XIO4901.ui;

import static com.gv.card.service.densite.XIO4901.common.XIO4901Constants.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.features.audiotype.ui.AudioTypeFeatureTooltipUI;
import com.gv.card.service.features.colorchooser.ui.ColorChooserUI;
import com.miranda.icontrol.beans.MTBean;
import com.miranda.icontrol.beans.MTTabbedPane;

import java.awt.Color;
import java.awt.Container;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/** The Input Config and Output Config pages, slot by slot and for all slots. */
public class ConfigPagesTest {
	/**
	 * Rebuilt before every test by setUp, so edits and reports from one test never reach another.
	 */
	private PluginFixture fixture;

	@Before
	public void setUp() throws Exception {
		fixture = new PluginFixture();
	}

	/** The page of slot index (9 is All) of the input or output config. */
	private Container page(boolean output, int index) {
		// Only the two config panes have exactly ten tabs: nine slots plus All at index 9. The
		// input pane must come first in tree order for index 0 to mean input.
		List<JTabbedPane> panes = PluginFixture.find(fixture.panel, JTabbedPane.class).stream().filter(p -> p.getTabCount() == 10)
				.collect(Collectors.toList());
		return (Container) panes.get(output ? 1 : 0).getComponentAt(index);
	}

	/**
	 * Label texts are collected in tree order from the whole subtree, so nested panels are
	 * included.
	 */
	private static List<String> texts(Container root) {
		return PluginFixture.find(root, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
	}

	private static boolean hasAudioTab(Container page) {
		// Takes the first MTTabbedPane on the page, which is the page's own tab set. indexOfTab
		// gives -1 when no tab is titled "Audio".
		return PluginFixture.find(page, MTTabbedPane.class).get(0).indexOfTab("Audio") >= 0;
	}

	@Test
	public void inputSlotShowsItsConfigAndSendsEdits() throws Exception {
		Container sdi = page(false, 0);
		// The order follows the tree: box 0 is the format mode, box 1 is the format and box 2 is
		// the color type, as the assertions below show.
		List<JComboBox> boxes = PluginFixture.find(sdi, JComboBox.class);
		JComboBox<?> mode = boxes.get(0);
		JComboBox<?> format = boxes.get(1);
		// With the mode the sample card starts in, the format box is editable and the slot's
		// status labels show the card's values.
		assertTrue(format.isEnabled());
		assertTrue(texts(sdi).containsAll(List.of("Supported", "1080i59.94", "0.5 line")));

		// A locking mode reported by the card disables the format box. Choosing Manual enables it
		// again and sends the mode to the card.
		fixture.report(INPUT_FORMAT_MODE[0].name(), "Lock to initial format detected");
		assertFalse(format.isEnabled());
		PluginFixture.onEdt(() -> mode.setSelectedItem("Manual"));
		assertTrue(format.isEnabled());
		assertEquals("Manual", fixture.card.getValue(INPUT_FORMAT_MODE[0].name()));
		PluginFixture.onEdt(() -> format.setSelectedItem("720p50"));
		assertEquals("720p50", fixture.card.getValue(INPUT_FORMAT[0].name()));

		// postActionEvent fires the field's action listeners as Enter would, and that is what
		// sends the name. setText alone sends nothing.
		JTextField name = PluginFixture.find(sdi, JTextField.class).get(0);
		assertEquals("Camera 1", name.getText());
		PluginFixture.onEdt(() -> {
			name.setText("Studio A");
			name.postActionEvent();
			PluginFixture.find(sdi, JCheckBox.class).get(0).doClick();
			boxes.get(2).setSelectedItem("Color");
		});
		assertEquals("Studio A", fixture.card.getValue(INPUT_NAME[0].name()));
		assertEquals(Boolean.TRUE, fixture.card.getValue(ASYNCHRONOUS_INPUT[0].name()));
		assertEquals("Color", fixture.card.getValue(INPUT_COLOR_TYPES[0].name()));
		// reduce((a, b) -> b) yields the last button on the page. Its background must turn red
		// once the card reports that color.
		fixture.report(INPUT_COLOR[0].name(), "#FF0000");
		assertEquals(Color.RED, PluginFixture.find(sdi, JButton.class).stream().reduce((a, b) -> b).get().getBackground());

		Container mdx = page(false, 1);
		assertTrue(hasAudioTab(mdx));
		// Only the audio type labels carry a tooltip. Their texts, joined with commas, must equal
		// the card's value for slot 2's audio types.
		List<String> types = PluginFixture.find(mdx, JLabel.class).stream().filter(l -> l.getToolTipText() != null).map(JLabel::getText)
				.collect(Collectors.toList());
		assertEquals(fixture.card.getValue(INPUT_AUDIO_TYPES[1].name()), String.join(",", types));
		// Reporting SDI as the stream type removes the Audio tab from the same page object.
		fixture.report(INPUT_STREAM_TYPES[1].name(), "SDI");
		assertFalse(hasAudioTab(mdx));

		// Slot 3 (index 2) gets four audio group panels, and slot 4 shows the card's format.
		assertEquals(4, PluginFixture.find(page(false, 2), AudioTypeFeatureTooltipUI.class).size());
		assertTrue(texts(page(false, 3)).contains("1080i59.94"));
	}

	@Test
	public void inputAllCaptionsFollowStreamTypes() throws Exception {
		Container all = page(false, 9);
		// Bean 0 of the color chooser is skipped. Beans 1 to 9 each carry one slot caption, so
		// bean n belongs to slot n.
		List<MTBean> beans = PluginFixture.find(PluginFixture.find(all, ColorChooserUI.class).get(0), MTBean.class);
		List<String> captions = beans.subList(1, 10).stream().map(b -> PluginFixture.find(b, JLabel.class).get(0).getText())
				.collect(Collectors.toList());
		assertEquals(List.of("SDI IN 1", "SDI IN 2", "MADI IN 3", "ASI IN 4"), captions.subList(0, 4));

		// Changing slot index 2 to SDI renames bean 3 from "MADI IN 3" to "SDI IN 3".
		fixture.report(INPUT_STREAM_TYPES[2].name(), "SDI");
		assertEquals("SDI IN 3", PluginFixture.find(beans.get(3), JLabel.class).get(0).getText());

		List<JComboBox> boxes = PluginFixture.find(all, JComboBox.class);
		// On the All page the mode box sends the all-slots mode key, and Manual enables the format
		// box.
		PluginFixture.onEdt(() -> boxes.get(0).setSelectedItem("Manual"));
		assertEquals("Manual", fixture.card.getValue(INPUT_FORMAT_MODE_ALL.name()));
		assertTrue(boxes.get(1).isEnabled());
	}

	@Test
	public void outputAudioTabFollowsStreamType() throws Exception {
		Container sdi = page(true, 0);
		assertTrue(hasAudioTab(page(true, 1)));
		assertFalse(hasAudioTab(sdi));
		assertTrue(texts(sdi).containsAll(List.of("Vertical Delay (lines)", "Horizontal Delay (\u00b5s)", "0 lines 0.0 us")));
		List<JTextField> fields = PluginFixture.find(sdi, JTextField.class);
		PluginFixture.onEdt(() -> {
			// The second text field holds the vertical line delay, and it is committed only by the
			// action event.
			fields.get(1).setText("12");
			fields.get(1).postActionEvent();
		});
		assertEquals("12", fixture.card.getValue(VIDEO_USER_LINE_DELAY_PARAM[0].name()));

		// Reporting SDI-MDX for output slot 1 adds an Audio tab to the page that had none.
		fixture.report(OUTPUT_STREAM_TYPES[0].name(), "SDI-MDX");
		assertTrue(hasAudioTab(sdi));
	}

	@Test
	public void madiOutputShowsFourAudioGroupPanels() throws Exception {
		List<AudioTypeFeatureTooltipUI> groups = PluginFixture.find(page(true, 2), AudioTypeFeatureTooltipUI.class);
		assertEquals(4, groups.size());
		// The first label of the second of the four groups must read 17.
		assertEquals("17", texts(groups.get(1)).get(0));
	}

	@Test
	public void outputAllFormatLocksWithMode() throws Exception {
		List<JComboBox> boxes = PluginFixture.find(page(true, 9), JComboBox.class);
		// The output All format box starts disabled and is enabled once the card reports Manual
		// mode. Choosing Freeze in the third box sends the all-slots color type.
		assertFalse(boxes.get(1).isEnabled());
		PluginFixture.onEdt(() -> boxes.get(2).setSelectedItem("Freeze"));
		assertEquals("Freeze", fixture.card.getValue(OUTPUT_COLOR_TYPE_ALL.name()));
		fixture.report(OUTPUT_FORMAT_MODE_ALL.name(), "Manual");
		assertTrue(boxes.get(1).isEnabled());
	}
}
