// Stand-in for the card: an in-memory map of key names to values, loaded from a card file.
// It grants nothing: writing an option key changes no status.
package com.miranda.icontrol.service;

import com.gv.card.service.behaviour.api.UiMetadataProvider;
import com.miranda.icontrol.beans.ProxyProcessor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CardProxy {

	/** Told of every value the card reports. */
	public interface Listener {
		void valueReported(String key, Object value);
	}

	private static final String PARAM_PREFIX = "PARAM::";
	private static final String INFO_SUFFIX = "_INFO";

	private final UiMetadataProvider metadata;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<Integer, Map<String, Object>> profiles = new HashMap<>();
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	/** Loads the card file. */
	public CardProxy(UiMetadataProvider metadata, Path cardFile) throws IOException {
		this.metadata = metadata;
		values.putAll(readValues(cardFile));
	}

	/** Reads a file of values: one key=value a line, split at the first '='; # starts a comment. */
	public static Map<String, Object> readValues(Path file) throws IOException {
		Map<String, Object> read = new LinkedHashMap<>();
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			int split = line.indexOf('=');
			if (split > 0 && !line.startsWith("#")) {
				read.put(line.substring(0, split), parse(line.substring(split + 1)));
			}
		}
		return read;
	}

	/** true and false are Booleans, all else stays text. */
	public static Object parse(String text) {
		return "true".equals(text) || "false".equals(text) ? Boolean.valueOf(text) : text;
	}

	public Object getValue(String key) {
		return values.get(key);
	}

	/** Hands processor the value the card holds for each key, in order; a null key or one with no value is passed over. */
	public void replay(ProxyProcessor processor, String... keys) {
		for (String key : keys) {
			if (key != null && values.get(key) != null) {
				processor.processData(key, values.get(key));
			}
		}
	}

	/** Stores the value, then reports it to every listener, as the card echoes what it is sent. */
	public void setValue(String key, Object value) {
		values.put(key, value);
		System.out.println("card <- " + key + " = " + value);
		for (Listener listener : listeners) {
			listener.valueReported(key, value);
		}
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	public List<String> getKeys() {
		return new ArrayList<>(values.keySet());
	}

	public String getLabel(String key) {
		return metadata.getLabel(key);
	}

	/** The dictionary's label of the key as a caption: none when the dictionary has no entry. */
	public String getCaption(String key) {
		String label = getLabel(key);
		return label == null || label.equals(key) ? "" : label;
	}

	public String getDisplayValue(String key, Object value) {
		return value == null ? "" : metadata.getValue(key, String.valueOf(value));
	}

	/** Copies every parameter value into profile id. */
	public void saveProfile(int id) {
		profiles.put(id, getProfile(MTProfileData.CURRENT_PROFILE));
	}

	/** Sets the values of profile id back on the card. */
	public void loadProfile(int id) {
		setProfile(MTProfileData.CURRENT_PROFILE, getProfile(id));
	}

	/**
	 * The current parameter values (not their info channels: the card owns its choices), a stored
	 * user profile, or for ALL_PROFILE the current values and every stored profile, each key led
	 * by its profile id and '/'.
	 */
	public Map<String, Object> getProfile(int id) {
		Map<String, Object> profile = new LinkedHashMap<>();
		if (id == MTProfileData.CURRENT_PROFILE) {
			values.forEach((key, value) -> {
				if (key.startsWith(PARAM_PREFIX) && !key.endsWith(INFO_SUFFIX)) {
					profile.put(key, value);
				}
			});
		} else if (id == MTProfileData.ALL_PROFILE) {
			List<Integer> ids = new ArrayList<>(profiles.keySet());
			ids.add(0, MTProfileData.CURRENT_PROFILE);
			for (int each : ids) {
				getProfile(each).forEach((key, value) -> profile.put(each + "/" + key, value));
			}
		} else if (profiles.containsKey(id)) {
			profile.putAll(profiles.get(id));
		}
		return profile;
	}

	public void setProfile(int id, Map<String, Object> data) {
		if (id == MTProfileData.CURRENT_PROFILE) {
			new LinkedHashMap<>(data).forEach(this::setValue);
		} else if (id == MTProfileData.ALL_PROFILE) {
			Map<Integer, Map<String, Object>> split = new LinkedHashMap<>();
			data.forEach((key, value) -> {
				int slash = key.indexOf('/');
				split.computeIfAbsent(Integer.valueOf(key.substring(0, slash)), each -> new LinkedHashMap<>())
						.put(key.substring(slash + 1), value);
			});
			split.forEach(this::setProfile);
		} else {
			profiles.put(id, new LinkedHashMap<>(data));
		}
	}
}
