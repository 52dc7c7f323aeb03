// Stand-in for the shared key library: gives a filter its %s argument.
package com.gv.card.service.commons.key;

public class FilterModifier {
	private final Filter filter;

	public FilterModifier(Filter filter) {
		this.filter = filter;
	}

	public Filter format(int arg) {
		String formatted = String.format(filter.filterName(), arg);
		return () -> formatted;
	}
}
