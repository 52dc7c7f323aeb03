// Stand-in for the host framework: told of a key's new value and new info (its choices).
package com.miranda.icontrol.beans;

public interface ProxyProcessorListener {
	void newVal(String key, Object newValue);

	void newInfo(String key, Object value);
}
