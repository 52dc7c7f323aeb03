// Stand-in for the host framework: what a plug-in page asks of the panel that owns it.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.CardProxy;

import javax.swing.JPanel;

public interface MTGenericPanelInterface {
	int TYPE_CHECK_BOX = 2;
	int TYPE_COMBO_BOX = 7;
	int TYPE_LABEL_STATUS = 16;

	/** Creates a bean of the given type, binds and registers it, and adds it to parent at the cell. */
	Object insertItem(JPanel parent, String key, String info, int row, int col, int rowSpan, int colSpan, int type);

	/** Binds and registers the bean, and adds it to parent (when not null) at the cell. */
	<T extends ProxyProcessor> T insertBean(JPanel parent, T bean, String key, String info, MTGridLayoutConstraint cell);

	CardProxy getProxy();
}
