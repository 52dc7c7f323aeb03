// Stand-in for the host framework: forwards one key's value and info to a listener.
package com.miranda.icontrol.beans;

import com.miranda.icontrol.service.CardProxy;

public class GenericProxyProcessor implements ProxyProcessor {
	private final String key;
	private final String info;
	private final ProxyProcessorListener listener;
	private CardProxy proxy;

	public GenericProxyProcessor(String key, ProxyProcessorListener listener) {
		this.key = key;
		this.info = key + "_INFO";
		this.listener = listener;
	}

	@Override
	public void setProxy(CardProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void processAllData() {
		if (proxy != null) {
			proxy.replay(this, info, key);
		}
	}

	@Override
	public void processData(String reportedKey, Object value) {
		if (key.equals(reportedKey)) {
			listener.newVal(key, value);
		} else if (info.equals(reportedKey)) {
			listener.newInfo(key, value);
		}
	}
}
