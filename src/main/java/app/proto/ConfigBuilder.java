/*
 * Builder for SettingsActivity messages. Each mutator calls copyOnWrite before it hands the
 * wrapped instance to a static SettingsActivity setter, so changes land on a mutable copy. isReady
 * only reads the current instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigBuilder() {
        super(SettingsActivity.getDefaultInstance());
    }

    /**
     * Reads without copyOnWrite, because no change is made.
     */
    public final boolean isReady() {
        return ((SettingsActivity) this.instance).isReady();
    }

    public final void putAllEntries(Map map) {
        copyOnWrite();
        // putAll merges into the existing entries: keys already present are overwritten and the
        // others are kept.
        SettingsActivity.getMutableEntries((SettingsActivity) this.instance).putAll(map);
    }

    public final void setConfig(BookListAdapter bookListAdapter) {
        copyOnWrite();
        // The built message must be a TopicsAdapter, or the cast throws ClassCastException.
        SettingsActivity.setConfig((SettingsActivity) this.instance, (TopicsAdapter) bookListAdapter.build());
    }

    public final void setName(String name) {
        copyOnWrite();
        SettingsActivity.setName((SettingsActivity) this.instance, name);
    }

    public final void setSettings(ApplicationProcessState applicationProcessState) {
        copyOnWrite();
        SettingsActivity.setSettings((SettingsActivity) this.instance, applicationProcessState);
    }

    public final void setUrl(String url) {
        copyOnWrite();
        SettingsActivity.setUrl((SettingsActivity) this.instance, url);
    }
}
