// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	File file;
	/**
	 * Keys stay flat, so "creative.item" is one key saved as one line; Bukkit nests dotted paths
	 * into sections.
	 */
	Map<String, Object> values = new LinkedHashMap<>();
	Map<String, Object> defaults = new LinkedHashMap<>();
	
	public FileConfiguration(File file) {
		this.file = file;
		if(file.exists()) {
			try(Reader in = new FileReader(file)) {
				values.putAll(new Yaml().<Map<String, Object>>load(in));
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	public FileConfiguration options() {
		return this;
	}
	
	public void copyDefaults(boolean copy) {
		if(copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}
	
	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}
	
	public void save() {
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(values));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
