// Stand-in for the load factory feature library: a button per factory default, sending true to its card signal.
package com.gv.card.service.features.loadfactory.ui;

import com.gv.card.service.features.loadfactory.util.FactoryType;
import com.miranda.icontrol.beans.MTBeanConstants;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

public class LoadFactoryPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private final List<JButton> buttons = new ArrayList<>();

	public LoadFactoryPanel(MTGenericPanelInterface owner, FactoryType[] types) {
		setLayout(new MTGridLayout(1, 1));
		JPanel group = MTGenericPanel.createGroupPane(this, "Factory Defaults", 3, 4 * types.length, 0, 0, 1, 1);
		for (FactoryType type : types) {
			JButton button = new JButton(type.text);
			button.setFont(MTBeanConstants.fnt10);
			button.addActionListener(e -> owner.getProxy().setValue(type.signal, Boolean.TRUE));
			group.add(button, new MTGridLayoutConstraint(1, 4 * buttons.size(), 1, 4));
			buttons.add(button);
		}
	}

	/** Lets go of the card: the buttons send nothing any more. */
	public void cleanUp() {
		for (JButton button : buttons) {
			for (ActionListener listener : button.getActionListeners()) {
				button.removeActionListener(listener);
			}
		}
	}
}
