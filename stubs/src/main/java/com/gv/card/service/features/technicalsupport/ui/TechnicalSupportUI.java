// Stand-in for the technical support feature library: a button per card signal, each sending true.
package com.gv.card.service.features.technicalsupport.ui;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import javax.swing.JButton;
import javax.swing.JPanel;

public class TechnicalSupportUI extends JPanel {
	private static final long serialVersionUID = 1L;

	public TechnicalSupportUI(MTGenericPanelInterface owner, Key snapshot, Key hardFactoryReset, Key reboot) {
		setLayout(new MTGridLayout(12, 3));
		String[] names = { "Snapshot", "Hard Factory Reset", "Reboot" };
		Key[] keys = { snapshot, hardFactoryReset, reboot };
		for (int i = 0; i < keys.length; i++) {
			Key key = keys[i];
			JButton button = new JButton(names[i]);
			button.addActionListener(e -> owner.getProxy().setValue(key.name(), true));
			add(button, new MTGridLayoutConstraint(2 * i + 1, 1, 1, 1));
		}
	}
}
