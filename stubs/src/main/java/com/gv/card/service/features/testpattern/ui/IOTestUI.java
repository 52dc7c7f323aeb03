// Stand-in for the test pattern feature library: the Test page, video test pattern and audio tone per input and output.
package com.gv.card.service.features.testpattern.ui;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class IOTestUI extends AbstractRuntimePanel {
	private static final long serialVersionUID = 1L;

	public IOTestUI(MTGenericPanel owner, Key[] inVideo, Key inVideoAll, Key[] outVideo, Key outVideoAll, Key[] inTone, Key inToneAll, Key[] outTone, Key outToneAll, Key mode, Key colourFill, Key toneLevel, Key toneFreq) {
		super(owner);
		setLayout(new MTGridLayout(16, 2));
		addBoxes("Inputs", 0, inVideo, inVideoAll, inTone, inToneAll);
		addBoxes("Outputs", 1, outVideo, outVideoAll, outTone, outToneAll);
		JPanel settings = MTGenericPanel.createGroupPane(this, null, 2, 12, 13, 0, 3, 2);
		// Mode and frequency take their captions from the dictionary, the others get one here.
		combo(settings, mode, 0, 0, 6).setCellsForComponents(5, 7);
		settings.add(new JLabel("Colour Fill"), new MTGridLayoutConstraint(0, 6, 1, 2));
		combo(settings, colourFill, 0, 8, 4).setCellsForComponents(0, 1);
		settings.add(new JLabel("Tone Level"), new MTGridLayoutConstraint(1, 0, 1, 2));
		combo(settings, toneLevel, 1, 2, 4).setCellsForComponents(0, 1);
		combo(settings, toneFreq, 1, 6, 6).setCellsForComponents(5, 7);
	}

	/** A group of rows 1 to n and All, each with its video test pattern and audio tone box. */
	private void addBoxes(String title, int col, Key[] video, Key videoAll, Key[] tone, Key toneAll) {
		JPanel group = MTGenericPanel.createGroupPane(this, title, video.length + 2, 3, 0, col, 13, 1);
		group.add(new JLabel("Test Pattern"), new MTGridLayoutConstraint(0, 1, 1, 1));
		group.add(new JLabel("Audio Tone"), new MTGridLayoutConstraint(0, 2, 1, 1));
		for (int i = 0; i <= video.length; i++) {
			boolean all = i == video.length;
			group.add(new JLabel(all ? "All" : String.valueOf(i + 1)), new MTGridLayoutConstraint(i + 1, 0, 1, 1));
			box(group, all ? videoAll : video[i], i + 1, 1);
			box(group, all ? toneAll : tone[i], i + 1, 2);
		}
	}

	private void box(JPanel parent, Key key, int row, int col) {
		MTCheckBox box = insertBean(parent, new MTCheckBox(), key, new MTGridLayoutConstraint(row, col, 1, 1));
		box.setSendBoolean(true);
		box.setTextVisible(false);
	}

	private MTComboBox combo(JPanel parent, Key key, int row, int col, int colSpan) {
		MTComboBox combo = insertBean(parent, new MTComboBox(), key, new MTGridLayoutConstraint(row, col, 1, colSpan));
		combo.setSendString(true);
		return combo;
	}

	@Override
	protected void registerItemsForRefresh() {
	}
}
