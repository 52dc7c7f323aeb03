// Stand-in for the shared key library: builds key names as filter[.index.n].token.
package com.gv.card.service.commons.key;

public class KeyWorker {
	private final StringBuilder name;

	private KeyWorker(String filterName) {
		name = new StringBuilder(filterName);
	}

	public static KeyWorker filter(Filter filter, String arg) {
		String filterName = filter.filterName();
		return new KeyWorker(arg == null ? filterName : String.format(filterName, arg));
	}

	public KeyWorker index(Index index, int n) {
		name.append('.').append(index.indexName()).append('.').append(n);
		return this;
	}

	public Key token(Token token) {
		final String keyName = name + "." + token.tokenName();
		return new Key() {
			@Override
			public String name() {
				return keyName;
			}

			@Override
			public String info() {
				return keyName + "_INFO";
			}

			@Override
			public String toString() {
				return keyName;
			}
		};
	}
}
