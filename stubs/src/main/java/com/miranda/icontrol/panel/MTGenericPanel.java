// Stand-in for the host framework: a plug-in panel that follows the card and hands its values to its beans.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.MTBean;
import com.miranda.icontrol.beans.MTCheckBox;
import com.miranda.icontrol.beans.MTComboBox;
import com.miranda.icontrol.beans.MTGridLayout;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.MTLabelStatus;
import com.miranda.icontrol.beans.MTTabbedPane;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.CardProxy;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class MTGenericPanel extends JPanel implements MTGenericPanelInterface {
	private static final long serialVersionUID = 1L;

	/** A group pane with a border, titled or not. */
	public static class InsetBorderedPanel extends JPanel {
		private static final long serialVersionUID = 1L;
	}

	protected CardProxy proxy;
	protected List<ProxyProcessor> components = new ArrayList<>();

	/** A value can add panels, so each value goes out over a copy of the list. */
	private final CardProxy.Listener cardListener = (key, value) -> {
		for (ProxyProcessor component : new ArrayList<>(components)) {
			component.processData(key, value);
		}
	};

	/** data is the card: the panel keeps it, follows it and builds its components. */
	public void init(Object data) {
		proxy = (CardProxy) data;
		if (proxy != null) {
			proxy.addListener(cardListener);
		}
		initComponents();
	}

	protected void initComponents() {
	}

	public void notifyAllDataArrived() {
		for (ProxyProcessor component : new ArrayList<>(components)) {
			component.processAllData();
		}
	}

	/** Stops following the card. */
	public void removeConfigPanel() {
		if (proxy != null) {
			proxy.removeListener(cardListener);
		}
	}

	@Override
	public CardProxy getProxy() {
		return proxy;
	}

	public List<ProxyProcessor> getComponentsList() {
		return components;
	}

	public void bindItem(ProxyProcessor item, String key, String info, boolean refresh) {
		if (item instanceof MTBean) {
			((MTBean) item).bind(key, info);
		}
	}

	@Override
	public Object insertItem(JPanel parent, String key, String info, int row, int col, int rowSpan, int colSpan, int type) {
		MTBean bean;
		switch (type) {
		case TYPE_CHECK_BOX:
			bean = new MTCheckBox();
			break;
		case TYPE_COMBO_BOX:
			bean = new MTComboBox();
			break;
		case TYPE_LABEL_STATUS:
			bean = new MTLabelStatus();
			break;
		default:
			throw new IllegalArgumentException("No bean of type " + type);
		}
		return insertBean(parent, bean, key, info, new MTGridLayoutConstraint(row, col, rowSpan, colSpan));
	}

	@Override
	public <T extends ProxyProcessor> T insertBean(JPanel parent, T bean, String key, String info, MTGridLayoutConstraint cell) {
		bindItem(bean, key, info, false);
		components.add(bean);
		bean.setProxy(proxy);
		if (parent != null) {
			parent.add((Component) bean, cell);
		}
		return bean;
	}

	public static InsetBorderedPanel createGroupPane(JPanel parent, String title, int rows, int cols, int row, int col, int rowSpan, int colSpan) {
		return createGroupPane(parent, title, rows, cols, row, col, rowSpan, colSpan, true);
	}

	/** bordered false gives the pane no border. */
	public static InsetBorderedPanel createGroupPane(JPanel parent, String title, int rows, int cols, int row, int col, int rowSpan, int colSpan,
			boolean bordered) {
		InsetBorderedPanel pane = new InsetBorderedPanel();
		if (bordered) {
			pane.setBorder(title == null ? BorderFactory.createEtchedBorder() : BorderFactory.createTitledBorder(title));
		}
		pane.setLayout(new MTGridLayout(rows, cols));
		parent.add(pane, new MTGridLayoutConstraint(row, col, rowSpan, colSpan));
		return pane;
	}

	public static JPanel createTab(MTTabbedPane tabs, String title, int rows, int cols) {
		JPanel tab = new JPanel(new MTGridLayout(rows, cols));
		tabs.addTab(title, tab);
		return tab;
	}
}
