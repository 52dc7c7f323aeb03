// Stand-in for the feature library: a page whose beans can be refreshed from the card at run time.
package com.gv.card.service.features.common.panel;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.MTGridLayoutConstraint;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.panel.MTGenericPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public abstract class AbstractRuntimePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	protected MTGenericPanel owner;
	private final List<ProxyProcessor> proxyProcessors = new ArrayList<>();

	public AbstractRuntimePanel(MTGenericPanel owner) {
		this.owner = owner;
	}

	protected abstract void registerItemsForRefresh();

	protected void addProxyProcessors(List<ProxyProcessor> processors) {
		proxyProcessors.addAll(processors);
	}

	public List<ProxyProcessor> getProxyProcessors() {
		return proxyProcessors;
	}

	/** Shows again what the card holds for every bean of the page. */
	public void runtimeInitData() {
		for (ProxyProcessor processor : proxyProcessors) {
			processor.processAllData();
		}
	}

	/** Binds the bean to key through the owner, places it in parent at the cell and keeps it. */
	protected <T extends ProxyProcessor> T insertBean(JPanel parent, T bean, Key key, MTGridLayoutConstraint cell) {
		owner.insertBean(parent, bean, key.name(), key.info(), cell);
		proxyProcessors.add(bean);
		return bean;
	}
}
