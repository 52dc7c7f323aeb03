// Stand-in for the shared key library: the first part of a key name, where %s takes an argument.
package com.gv.card.service.commons.key;

public interface Filter {
	String filterName();
}
