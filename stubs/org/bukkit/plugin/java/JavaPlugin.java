// Stand-in for Bukkit's JavaPlugin; its config is the packaged config.yml.
package org.bukkit.plugin.java;

import java.util.Properties;
import lombok.Getter;
import lombok.SneakyThrows;

public abstract class JavaPlugin {
    @Getter
    private final Config config = new Config();

    public abstract void onEnable();

    public abstract void onDisable();

    @SneakyThrows
    public void saveDefaultConfig() {
        // Unlike Bukkit, this writes nothing to disk and reads config.yml as Properties, not YAML.
        config.load(getClass().getResourceAsStream("/config.yml"));
    }

    public static class Config extends Properties {
        public boolean getBoolean(String key) {
            return Boolean.parseBoolean(getProperty(key));
        }

        public String getString(String key) {
            return getProperty(key);
        }
    }
}
