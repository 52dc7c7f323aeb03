// Stand-in for the global presets feature library: the card's user presets, each with its editable name and Save / Load buttons.
package com.gv.card.service.features.globalpresets.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTText;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;
import com.miranda.icontrol.service.MTProfileData;

import java.beans.PropertyVetoException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class CardPresetsUI extends JPanel {
	private static final long serialVersionUID = 1L;

	/** The card's profile of each preset, in preset order. */
	private static final int[] PROFILES = { MTProfileData.USER1_PROFILE, MTProfileData.USER2_PROFILE, MTProfileData.USER3_PROFILE,
			MTProfileData.USER4_PROFILE, MTProfileData.USER5_PROFILE, MTProfileData.USER6_PROFILE, MTProfileData.USER7_PROFILE,
			MTProfileData.USER8_PROFILE };

	/** current (the card's current preset) is not shown. */
	public CardPresetsUI(MTGenericPanelInterface owner, String title, int count, List<Key> names, Key current) {
		setLayout(new MTGridLayout(1, 1));
		JPanel group = MTGenericPanel.createGroupPane(this, title, count, 10, 0, 0, 1, 1);
		for (int i = 0; i < count; i++) {
			int profile = PROFILES[i];
			MTText name = owner.insertBean(group, new MTText(), names.get(i).name(), names.get(i).info(), new MTGridLayoutConstraint(i, 0, 1, 6));
			try {
				name.setDescription("User " + (i + 1));
			} catch (PropertyVetoException e) {
				throw new IllegalStateException(e);
			}
			group.add(button("Save", e -> owner.getProxy().saveProfile(profile)), new MTGridLayoutConstraint(i, 6, 1, 2));
			group.add(button("Load", e -> owner.getProxy().loadProfile(profile)), new MTGridLayoutConstraint(i, 8, 1, 2));
		}
	}

	private static JButton button(String text, java.awt.event.ActionListener action) {
		JButton button = new JButton(text);
		button.setFont(MTBeanConstants.fnt10);
		button.addActionListener(action);
		return button;
	}
}
